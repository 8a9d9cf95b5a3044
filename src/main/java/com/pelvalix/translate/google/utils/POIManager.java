/*
 * Checks once per process whether Apache POI's Word document classes and a JAXP XML parser can be
 * loaded, and caches the answer in static flags. initializePOI runs the steps in order: probe the
 * parser via AndroidXMLHelper, inspect POI's XMLHelper by reflection, set process-wide properties
 * naming the logger and parser factory classes, then build a DocumentBuilder and load the POI
 * classes. isPOICompatible triggers that once and returns the cached flag, and
 * getCompatibilityInfo reports the flag with the factory class in use.
 */
package com.pelvalix.translate.google.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * POI管理器 - 管理POI库的兼容性和初始化
 */
public class POIManager {

    private static final String TAG = "POIManager";
    
    // POI兼容性状态
    private static boolean isCompatible = false;
    /**
     * Set even when initialization throws, so a failed attempt is cached and not retried.
     */
    private static boolean initialized = false;
    private static volatile boolean compatibilityChecked = false;
    
    /**
     * 获取POI兼容性信息
     * 
     * @return 兼容性信息字符串
     */
    public static String getCompatibilityInfo() {
        StringBuilder info = new StringBuilder();
        
        // Reads the flag as it stands without initializing, so before any initializePOI call it
        // reports incompatible.
        info.append("POI兼容性状态: ").append(isCompatible ? "兼容" : "不兼容").append("\n");
        info.append("XML解析器可用: ").append(AndroidXMLHelper.isXmlParserAvailable() ? "是" : "否").append("\n");
        
        try {
            info.append("DocumentBuilderFactory: ");
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            info.append(factory.getClass().getName()).append("\n");
        } catch (Exception e) {
            info.append("DocumentBuilderFactory: 不可用 (").append(e.getMessage()).append(")\n");
        }
        
        return info.toString();
    }
    
    /**
     * 初始化POI库，带兼容性处理
     * 
     * @return 初始化是否成功
     */
    public static synchronized boolean initializePOI() {
        // Later calls return the cached result whether the first attempt passed or failed.
        if (initialized) {
            return isCompatible;
        }
        
        // setPoiSystemProperties has to run before testPOICompatibility, because
        // DocumentBuilderFactory.newInstance reads the javax.xml.parsers.DocumentBuilderFactory
        // property when choosing its implementation.
        try {
            // 1. 检查并初始化XML解析器
            AndroidXMLHelper.isXmlParserAvailable();
            
            // 2. 检查XMLHelper
            tryReplaceXMLHelper();
            
            // 3. 设置POI的系统属性
            setPoiSystemProperties();
            
            // 4. 测试基本兼容性
            isCompatible = testPOICompatibility();
            initialized = true;
            
            return isCompatible;
            
        } catch (Throwable e) {
            // Catching Throwable also takes Errors such as NoClassDefFoundError or
            // FactoryConfigurationError, which testPOICompatibility's Exception catch lets
            // through, and turns them into false.
            e.getMessage();
            initialized = true; // 标记已尝试初始化
            isCompatible = false;
            return false;
        }
    }
    
    /**
     * 检查POI是否兼容
     * 
     * @return 是否兼容
     */
    public static boolean isPOICompatible() {
        // Concurrent first callers may both reach initializePOI; it is synchronized and returns
        // early once initialized is set.
        if (!compatibilityChecked) {
            initializePOI();
            compatibilityChecked = true;
        }
        return isCompatible;
    }
    
    /**
     * 设置POI系统属性
     */
    private static void setPoiSystemProperties() {
        // System properties are process-wide, so every later JAXP lookup in the app uses the
        // factories named here.
        try {
            // 禁用POI日志
            System.setProperty("org.apache.poi.util.POILogger", "org.apache.poi.util.NullLogger");
            System.setProperty("org.apache.poi.util.POILogFactory", "org.apache.poi.util.NullPOILogFactory");
            
            // 设置文档构建器工厂
            System.setProperty("javax.xml.parsers.DocumentBuilderFactory", 
                    "com.android.org.apache.xerces.jaxp.DocumentBuilderFactoryImpl");
            System.setProperty("javax.xml.parsers.SAXParserFactory", 
                    "com.android.org.apache.xerces.jaxp.SAXParserFactoryImpl");
            
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    /**
     * 测试POI兼容性
     * 
     * @return 是否兼容
     */
    private static boolean testPOICompatibility() {
        try {
            // 测试XML解析器
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.newDocumentBuilder();
            
            // 测试POI类加载
            Class.forName("org.apache.poi.xwpf.usermodel.XWPFDocument");
            // Class.forName loads and initializes each class, so an absent POI module or a failing
            // static initializer makes this throw.
            Class.forName("org.apache.poi.hwpf.HWPFDocument");
            
            return true;
            
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }
    
    /**
     * 检查XMLHelper类，存在时再确认XML解析器工厂可用
     */
    private static void tryReplaceXMLHelper() {
        // Returns when POI's XMLHelper is absent; otherwise reads its declared members, then
        // creates one DocumentBuilderFactory, ignoring any Exception, before
        // setPoiSystemProperties runs.
        try {
            // 检查XMLHelper是否存在
            Class<?> xmlHelperClass = Class.forName("org.apache.poi.util.XMLHelper");
            
            // 读取其字段和方法
            Field[] fields = xmlHelperClass.getDeclaredFields();
            Method[] methods = xmlHelperClass.getDeclaredMethods();
            
        } catch (ClassNotFoundException e) {
            // XMLHelper类不存在
            return;
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        
        try {
            DocumentBuilderFactory.newInstance();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
