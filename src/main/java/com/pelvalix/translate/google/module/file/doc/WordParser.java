/*
 * Turns Word documents into a flat list of DocElement entries for translation, and writes such
 * lists back out as .docx files, with a JSON cache and an HTML renderer alongside.
 * convertDocToText runs on the shared disk executor and builds a cache name from the source's
 * display name, size and Uri. On a cache miss it chooses the HWPF (.doc) or XWPF (.docx) parser by
 * file extension, then posts the list, or null, to the returned MediatorLiveData. Both parsers put
 * TOC entries first when a document has at least two headings, followed by HEADING, PARAGRAPH and,
 * for .docx, TABLE elements; each heading segment takes the next anchorId. convertTextToDoc writes
 * the elements through exportDocx to a temporary file in an export folder, moves it into place and
 * posts the resulting File.
 */
package com.pelvalix.translate.google.module.file.doc;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.MediatorLiveData;

import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.CharacterRun;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.xwpf.usermodel.BodyElementType;
import org.apache.poi.xwpf.usermodel.Document;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.IRunElement;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFHyperlinkRun;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import unnamed.BaseApp;
import unnamed.JsonListParser;

/**
 * Word 文档解析器 - 支持 .doc (HWPF) 和 .docx (XWPF) 格式
 * 保留文档的样式、格式（粗体、斜体等）和段落分割，并支持解析结果缓存
 */
public class WordParser {
    /**
     * Part of every cache file name, so cache files written under a different value are never
     * found by loadDocToText's lookups.
     */
    private static final String PARSE_CACHE_VERSION = "v2";

    /**
     * 将文档转换为文本列表
     * @param context Context for file access and cache
     * @param fileUri Document file URI
     * @param useCache Whether to use cache
     * @param mediator Result holder that will be updated via postValue
     */
    public static void startDocToText(Context context, Uri fileUri, boolean useCache, MediatorLiveData<List<DocElement>> mediator) {
        // Runs synchronously on the calling thread; convertDocToText calls it from the disk
        // executor.
        loadDocToText(context, fileUri, useCache, mediator);
    }

    /**
     * Appends one element per text segment of a .docx paragraph and returns the heading counter
     * advanced by the number of HEADING elements added, so parseDocx can thread the counter
     * through consecutive calls. A paragraph is a heading when its style id starts with "Heading",
     * and all of its segments share one Style merged from its runs.
     */
    private static int addDocxParagraph(List<DocElement> elements, XWPFParagraph para, int headingIndex) {
        String style = para.getStyle();
        boolean isHeading = style != null && style.startsWith("Heading");
        // A heading with blank text still passes this check, but the paraText test below returns
        // it without taking an anchor index.
        if (!isHeading && para.getParagraphText().trim().length() == 0) {
            // Skip empty paragraph markers
            return headingIndex;
        }
        String paraText = para.getText();
        // Returning before the split keeps blank headings from using an anchor index, which
        // matches parseDocx's TOC pass: that pass skips headings whose split yields no segments.
        if (paraText == null || paraText.trim().isEmpty()) return headingIndex;

        // Rich style
        Style mergedStyle;
        if (!para.getRuns().isEmpty()) {
            boolean bold=false, italic=false, underline=false;
            // 0xFF333333 is both the default text color and the marker for "no color found yet"; a
            // run whose color parses to that same value leaves the marker in place, so a later
            // run's color can still be used.
            int fontSize=-1, color=0xFF333333;
            String fontFamily=null;
            for (XWPFRun run : para.getRuns()) {
                // Any run flag counts; font, size and color come from the first run that has them
                if (run.isBold()) bold = true;
                if (run.isItalic()) italic = true;
                if (run.getUnderline() != UnderlinePatterns.NONE) underline = true;
                if (fontFamily == null && run.getFontFamily() != null) fontFamily = run.getFontFamily();
                if (fontSize < 0 && run.getFontSize() > 0) fontSize = run.getFontSize();
                // Word colors are six hex digits, such as "1F4E79", which becomes 0xFF1F4E79 once
                // full alpha is OR-ed in; "auto" and unparsable values leave the color unchanged.
                if (color==0xFF333333 && run.getColor() != null && !run.getColor().equals("auto"))
                    try { color = 0xFF000000 | Integer.parseInt(run.getColor(), 16); } catch (Exception ignored) {}
            }
            // A missing size falls back to 12 and a missing font to the default family, the same
            // defaults used for run-less paragraphs below.
            mergedStyle = new Style(
                fontFamily != null ? fontFamily : "宋体",
                fontSize > 0 ? fontSize : 12,
                bold, italic, underline, color
            );
        } else {
            mergedStyle = new Style("宋体", 12, false, false);
        }
        // A paragraph that holds several lines, or a single line over 500 characters, produces
        // several elements. A heading then takes one anchor per segment: a two-line heading
        // entered with index 3 gets anchors 3 and 4, and 5 is returned.
        for (String seg : splitTextByNewlines(paraText)) {
            DocElement el = new DocElement();
            if (isHeading) {
                el.type = DocElement.Type.HEADING;
                el.anchorId = headingIndex++;
            } else {
                el.type = DocElement.Type.PARAGRAPH;
                // Only headings are numbered; every other element gets -1 and leaves the counter
                // untouched.
                el.anchorId = -1;
            }
            el.text = seg;
            el.style = mergedStyle;
            elements.add(el);
        }
        return headingIndex;
    }

    /**
     * Flattens a .docx table into rows of cell text wrapped in a TableModel, keeping only each
     * cell's text, so rows may differ in length. A table with no rows adds nothing, and any
     * exception drops this table while parsing of the rest of the document continues.
     */
    private static void addDocxTable(List<DocElement> elements, XWPFTable table) {
        try {
            List<List<String>> rows = new ArrayList<>();
            for (XWPFTableRow row : table.getRows()) {
                List<String> cellList = new ArrayList<>();
                for (XWPFTableCell cell : row.getTableCells()) {
                    String cellText = cell.getText();
                    // Null text becomes an empty string, so each row keeps one entry per cell and
                    // column positions line up with the per-cell loop in exportDocx.
                    cellList.add(cellText != null ? cellText : "");
                }
                rows.add(cellList);
            }
            if (!rows.isEmpty()) {
                DocElement tableElement = new DocElement();
                tableElement.type = DocElement.Type.TABLE;
                tableElement.data = new TableModel(rows);
                tableElement.style = new Style("宋体", 12, false, false);
                elements.add(tableElement);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void startTextToDoc(MediatorLiveData<File> mediator, String fileName, List<DocElement> elements) {
        writeTextToDoc(mediator, fileName, elements);
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's UTF-8 bytes. Single-digit bytes
     * get a leading zero, so 0x0A becomes "0a" and not "a". If hashing throws, the decimal
     * String.hashCode is returned instead; it is shorter and may be negative.
     */
    private static String computeMD5(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.getMessage();
            return String.valueOf(s.hashCode());
        }
    }

    /**
     * Returns at once, and the list arrives later through postValue from the shared disk executor,
     * so observers must be attached to see it. The posted value is null when the file cannot be
     * opened, has no name or is neither .doc nor .docx.
     */
    public static MediatorLiveData<List<DocElement>> convertDocToText(Context context, Uri fileUri, boolean useCache) {
        MediatorLiveData<List<DocElement>> result = new MediatorLiveData<>();
        // 使用共享线程池
        BaseApp.instance.getSharedCache().diskExecutor.execute(
            () -> startDocToText(context, fileUri, useCache, result)
        );
        return result;
    }

    /**
     * Returns at once; writeTextToDoc later posts the exported File, or null on failure, from the
     * disk executor.
     */
    public static MediatorLiveData<File> convertTextToDoc(List<DocElement> elements, String fileName) {
        MediatorLiveData<File> result = new MediatorLiveData<>();
        // 使用共享线程池
        BaseApp.instance.getSharedCache().diskExecutor.execute(
            () -> startTextToDoc(result, fileName, elements)
        );
        return result;
    }

    /**
     * Any parse failure yields an empty list rather than null. inflateDataFields then rebuilds the
     * data fields of TABLE and IMAGE elements into their working types.
     */
    public static List<DocElement> docElementListFromJson(String json) {
        try {
            List<DocElement> list = JsonListParser.parseList(DocElement.class, json);
            inflateDataFields(list);
            return list;
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /**
     * Returns null on failure, which saveDocElementsToFile treats as a reason to skip caching.
     */
    public static String docElementListToJson(List<DocElement> elements) {
        try {
            Gson gson = new Gson();
            return gson.toJson(elements);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * 解析docx为HTML，包含目录、锚点/超链接和图片（base64）
     */
    public static String docxToHtml(InputStream inputStream) throws Exception {
        // Builds one HTML string in three parts: a contents list that links to each heading, the
        // body paragraphs and tables in document order, and then every picture returned by
        // getAllPictures, appended after all the text as base64 data URIs and not at its place in
        // the text.
        XWPFDocument doc = new XWPFDocument(inputStream);
        StringBuilder html = new StringBuilder();
        html.append("<html><body style='font-family:微软雅黑,Arial;'>");

        // 目录
        ArrayList<XWPFParagraph> headingParas = new ArrayList<>();
        for (IBodyElement element : doc.getBodyElements()) {
            if (element.getElementType() == BodyElementType.PARAGRAPH) {
                XWPFParagraph para = (XWPFParagraph) element;
                String style = para.getStyle();
                // The pattern accepts only "Heading" and "Heading1" to "Heading6"; the startsWith
                // test in parseDocx also accepts other names that begin with "Heading", such as
                // "Heading7".
                if (style != null && style.matches("Heading[1-6]?")) {
                    headingParas.add(para);
                }
            }
        }
        if (!headingParas.isEmpty()) {
            html.append("<div style='margin-bottom: 2em;'><b>目录</b><ul>");
            for (int i=0; i<headingParas.size(); i++) {
                XWPFParagraph p = headingParas.get(i);
                String title = escapeHtml(p.getText());
                // Anchors are numbered by position in this list, and the body loop numbers
                // headings with the same test in the same order, so link i reaches the i-th
                // heading.
                String anchor = "heading-" + i;
                html.append("<li><a href='#").append(anchor).append("'>").append(title).append("</a></li>");
            }
            html.append("</ul></div>");
        }

        // 正文
        int headingIndex = 0;
        for (IBodyElement element : doc.getBodyElements()) {
            if (element.getElementType() == BodyElementType.PARAGRAPH) {
                XWPFParagraph para = (XWPFParagraph) element;
                String style = para.getStyle();
                boolean isHeading = style != null && style.matches("Heading[1-6]?");
                String tag = "p";
                if (isHeading) {
                    // "Heading" without a level falls back to h2
                    int level = 2;
                    // substring(7) removes the word "Heading": "Heading3" leaves "3" and the tag
                    // becomes h3, while a bare "Heading" leaves an empty string that fails to
                    // parse.
                    try { level = Integer.parseInt(style.substring(7)); } catch (Exception ignored) {}
                    tag = "h" + (level >= 1 && level <= 6 ? level : 2);
                }
                String anchorId = isHeading ? (" id='heading-" + (headingIndex++) + "'") : "";
                String css = "";
                int firstIndent = para.getIndentationFirstLine();
                // Indents are divided by 320 to give em values; a first-line indent of 640 becomes
                // text-indent:2.0em.
                if (firstIndent > 0) css += "text-indent:" + (firstIndent/320.0) + "em;";
                int leftIndent = para.getIndentationLeft();
                if (leftIndent > 0) css += "margin-left:" + (leftIndent/320.0) + "em;";
                html.append("<").append(tag).append(anchorId);
                if (!css.isEmpty()) html.append(" style='").append(css).append("'");
                html.append(">");
                for (IRunElement re : para.getIRuns()) {
                    if (re instanceof XWPFHyperlinkRun) {
                        XWPFHyperlinkRun hr = (XWPFHyperlinkRun) re;
                        // External links use the relationship's URL, otherwise the run's anchor
                        // value is used, and runs with neither point to "#".
                        String url = hr.getHyperlink(doc) != null ? hr.getHyperlink(doc).getURL() : hr.getAnchor();
                        if (url==null) url="#";
                        String txt = escapeHtml(hr.text());
                        html.append("<a href='").append(escapeHtml(url)).append("' style='color:#2196F3;text-decoration:underline;'>").append(txt).append("</a>");
                    } else if (re instanceof XWPFRun) {
                        XWPFRun run = (XWPFRun) re;
                        String txt = escapeHtml(run.text());
                        html.append(txt);
                    }
                }
                html.append("</").append(tag).append(">");
            } else if (element.getElementType() == BodyElementType.TABLE) {
                XWPFTable table = (XWPFTable) element;
                html.append("<table border='1' style='border-collapse:collapse;margin:1em 0;'>");
                for (XWPFTableRow row : table.getRows()) {
                    html.append("<tr>");
                    for (XWPFTableCell cell : row.getTableCells()) {
                        html.append("<td>");
                        // Cell text is escaped so that markup inside a cell shows as text; cell
                        // formatting and spans are not carried into the HTML.
                        html.append(escapeHtml(cell.getText()));
                        html.append("</td>");
                    }
                    html.append("</tr>");
                }
                html.append("</table>");
            }
        }
        // 嵌入所有图片为base64
        List<XWPFPictureData> pictures = doc.getAllPictures();
        // Each picture gets a MIME type built from its extension; a JPEG yields image/jpeg, and an
        // unrecognised type is labelled image/png.
        for (XWPFPictureData pic : pictures) {
            byte[] data = pic.getData();
            String ext = getImageExtension(pic.getPictureType());
            String mime = "image/" + ext;
            String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
            html.append("<img src='data:").append(mime).append(";base64,").append(base64).append("' style='max-width:100%;margin:1em 0;'/>");
        }
        html.append("</body></html>");
        doc.close();
        return html.toString();
    }
    // 工具：html转义
    private static String escapeHtml(String s) {
        // The ampersand is replaced first so the & added by later replacements is not escaped
        // again: "<a>" becomes "&lt;a&gt;", not "&amp;lt;a&amp;gt;". Null becomes an empty string,
        // so callers can pass getText results straight in.
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * 导出为docx文件，支持标题、段落、表格，原始style
     */
    public static void exportDocx(List<DocElement> elements, OutputStream out) throws Exception {
        // Writes each element as a new paragraph or table in a fresh document, using translated
        // text over the original, and streams the package to out, which the caller owns and
        // closes. TOC, IMAGE and any other types reach the default branch and produce nothing.
        XWPFDocument doc = new XWPFDocument();
        for (DocElement e : elements) {
            if (e.type == null) continue;
            switch (e.type) {
                case HEADING:
                case PARAGRAPH: {
                    XWPFParagraph para = doc.createParagraph();
                    // Every heading is written with the Heading1 style, whatever level it had in
                    // the source.
                    if (e.type==DocElement.Type.HEADING) para.setStyle("Heading1");
                    XWPFRun run = para.createRun();
                    // A null translation falls back to the source text, and a null source to an
                    // empty string; an empty but non-null translation is written as it is.
                    String txt = e.translate != null ? e.translate : (e.text!=null?e.text:"");
                    run.setText(txt);
                    // e.style is used without a null check, so every HEADING or PARAGRAPH element
                    // passed in needs a Style; both parsers set one.
                    run.setFontFamily(e.style.fontFamily);
                    run.setFontSize(e.style.fontSize);
                    run.setBold(e.style.bold);
                    run.setItalic(e.style.italic);
                    if (e.style.underline) {
                        run.setUnderline(UnderlinePatterns.SINGLE);
                    }
                    // The default color is left unset, so the run keeps the document's own color.
                    // Other colors lose their alpha and are written as six uppercase hex digits:
                    // 0xFF1F4E79 becomes "1F4E79".
                    if (e.style.color!=0xFF333333) {
                        run.setColor(String.format(Locale.ROOT, "%06X", (0xFFFFFF & e.style.color)));
                    }
                    break;
                }
                case TABLE: {
                    if (!(e.data instanceof TableModel)) break;
                    TableModel tm = (TableModel) e.data;
                    XWPFTable table = doc.createTable();
                    List<List<String>> trans = tm.translatedRows;
                    boolean hasTrans = trans != null && !trans.isEmpty();
                    // Rows follow the original table; translated rows beyond tm.rows.size() are
                    // ignored.
                    for (int r=0; r<tm.rows.size(); ++r) {
                        List<String> rowOrig = tm.rows.get(r);
                        List<String> rowTrans = hasTrans && r < trans.size() ? trans.get(r) : null;
                        // createTable starts the table with one row, so row 0 reuses it rather
                        // than adding an empty first row.
                        XWPFTableRow row = r==0 ? table.getRow(0) : table.createRow();
                        for (int c=0; c<rowOrig.size(); ++c) {
                            String cell = rowOrig.get(c);
                            // A translated cell replaces the original only when it is present and
                            // non-empty; missing rows, short rows and blank translations keep the
                            // source text.
                            if (rowTrans != null && c < rowTrans.size() && rowTrans.get(c)!=null && !rowTrans.get(c).isEmpty())
                                cell = rowTrans.get(c);
                            // The starting row has one cell and createRow copies the first row's
                            // cell count, so only cells past the existing ones are appended. For a
                            // three-column first row, cell 0 is filled and cells 1 and 2 are
                            // added.
                            if (c < row.getTableCells().size()) {
                                row.getCell(c).setText(cell);
                            } else {
                                row.addNewTableCell().setText(cell);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        doc.write(out);
        doc.close();
    }

    /**
     * 生成缓存文件名
     * 使用文件名+大小+Uri的MD5作为唯一标识
     */
    public static String generateCacheFileName(Context context, Uri fileUri) {
        // Joins the display name, size and Uri string, for example "a.docx_2048_" followed by the
        // Uri, then hashes the result and adds the parse version as a prefix. A change in size or
        // version therefore gives a new cache name.
        try {
            String fileName = getFileName(context, fileUri);
            long fileSize = getFileSize(context, fileUri);
            String uriStr = fileUri.toString();

            String rawName = fileName + "_" + fileSize + "_" + uriStr;
            String md5 = computeMD5(rawName);

            return "doc_cache_" + PARSE_CACHE_VERSION + "_" + md5;
        } catch (Exception e) {
            e.getMessage();
            // The timestamp fallback gives a name that later lookups will not produce again, so
            // such a parse is not found in the cache afterwards.
            return "doc_cache_" + PARSE_CACHE_VERSION + "_" + System.currentTimeMillis();
        }
    }

    /**
     * 获取图片扩展名
     */
    private static String getImageExtension(int pictureType) {
        // Maps the picture's type id to a file extension; ids that findByOoxmlId does not
        // recognise, and types without a case here, fall back to "png".
        PictureType type = PictureType.findByOoxmlId(pictureType);
        switch (type == null ? PictureType.UNKNOWN : type) {
            case EMF:
                return "emf";
            case WMF:
                return "wmf";
            case PICT:
                return "pict";
            case JPEG:
                return "jpeg";
            case PNG:
                return "png";
            case DIB:
                return "dib";
            case GIF:
                return "gif";
            case TIFF:
                return "tiff";
            case EPS:
                return "eps";
            case BMP:
                return "bmp";
            case WPG:
                return "wpg";
            default:
                return "png";
        }
    }

    /**
     * For content Uris it reads the resolver's DISPLAY_NAME column. For other schemes, or when the
     * query gives nothing, it uses the last path segment, so a path ending in /docs/report.doc
     * gives report.doc. It returns null when neither is available, and loadDocToText then stops
     * without parsing.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            // Query errors are caught here, so the path fallback below still runs.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (result == null) {
            result = uri.getPath();
            if (result != null) {
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }
        return result;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(Context context, Uri uri) {
        // Reads the resolver's SIZE column for any scheme. An empty cursor, a missing column or an
        // exception yields 0, so the cache key can still be formed.
        try {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (index >= 0) {
                        return cursor.getLong(index);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return 0;
    }

    /**
     * 反序列化后重建data字段类型兼容层
     */
    private static void inflateDataFields(List<DocElement> elements) {
        // Rebuilds data after JSON reading. TABLE data is written back to JSON and read again as a
        // TableModel. IMAGE data held as a list of numbers becomes a byte array through byteValue,
        // so [137, 80] becomes the bytes -119 and 80.
        if (elements == null || elements.isEmpty()) return;
        Gson gson = new Gson();
        for (DocElement e : elements) {
            if (e == null || e.data == null) continue;
            if (e.type == DocElement.Type.TABLE) {
                try {
                    String json = gson.toJson(e.data);
                    TableModel tm = gson.fromJson(json, TableModel.class);
                    e.data = tm;
                } catch (Exception ex) {
                    ex.getMessage();
                }
            } else if (e.type == DocElement.Type.IMAGE && e.data instanceof java.util.List) {
                try {
                    List<?> lst = (List<?>) e.data;
                    // Entries that are not numbers leave a zero byte, so the array always has the
                    // same length as the list.
                    byte[] bytes = new byte[lst.size()];
                    for (int i = 0; i < lst.size(); ++i) {
                        Object v = lst.get(i);
                        if (v instanceof Number) {
                            bytes[i] = ((Number) v).byteValue();
                        }
                    }
                    e.data = bytes;
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }
    }
    /**
     * Serves the list from the cache when that is allowed; otherwise it parses the stream and
     * writes a non-empty result to the cache. The finally block closes the stream and posts
     * result, so early returns post null, or an empty list when a parser failed.
     */
    private static void loadDocToText(Context context, Uri fileUri, boolean useCache, MediatorLiveData<List<DocElement>> mediator) {
        List<DocElement> result = null;
        InputStream inputStream = null;
        System.currentTimeMillis();
        try {
            // 缓存查找
            String cacheFileName = generateCacheFileName(context, fileUri);
            if (useCache) {
                // The cache is checked before the source is opened. loadDocElementsFromFile
                // returns null when no cache file exists and an empty list when the file is
                // unreadable, and both cases fall through to a fresh parse.
                result = loadDocElementsFromFile(context, cacheFileName);
                if (result != null && !result.isEmpty()) {
                    mediator.postValue(result);
                    // The finally block still runs after this return, so the same list is posted a
                    // second time.
                    return;
                }
            }
            getFileSize(context, fileUri);
            inputStream = context.getContentResolver().openInputStream(fileUri);
            // If the provider returns no stream, the job ends here and finally posts null.
            if (inputStream == null) return;
            String fileName = getFileName(context, fileUri);
            if (fileName == null) return;
            // The format is chosen from the display name's extension, ignoring case, and not from
            // the file's content; any other extension posts null.
            if (fileName.toLowerCase().endsWith(".docx")) {
                result = parseDocxWithErrorHandling(inputStream);
            } else if (fileName.toLowerCase().endsWith(".doc")) {
                result = parseDocWithErrorHandling(inputStream);
            } else return;
            System.currentTimeMillis();
            if (result != null) result.size();
            // Empty results are not cached, so a document that failed to parse is parsed again
            // next time instead of being served empty from the cache.
            if (useCache && result != null && !result.isEmpty() && cacheFileName != null) {
                saveDocElementsToFile(context, result, cacheFileName);
            }
        } catch (SecurityException e) {
            e.getMessage();
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError from a large document is caught here; result keeps whatever
            // value it had when the error was thrown, and finally posts it.
            e.getMessage();
            System.gc();
        } catch (Exception e) {
        } finally {
            if (inputStream != null) {
                try { inputStream.close(); } catch (Exception e) { e.getMessage(); }
            }
            mediator.postValue(result);
        }
    }

    /**
     * Writes fileName plus ".tmp" into an export subfolder of the app's external documents
     * directory, or of internal files when that directory is null, then moves it onto fileName,
     * replacing any earlier export. Posts the final File on success and null otherwise.
     */
    private static void writeTextToDoc(MediatorLiveData<File> mediator, String fileName, List<DocElement> elements) {
        System.currentTimeMillis();
        File resultFile = null;
        File realOutFile = null; // 指向创建的临时文件对象
        OutputStream fos = null;
        try {
            Context appContext = BaseApp.instance != null ? BaseApp.instance.getApplicationContext() : null;
            if (appContext == null) {
                // The return still runs the finally block, which posts null again.
                mediator.postValue(null);
                return;
            }
            File sdcardDir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            // getExternalFilesDir returns null when shared storage is unavailable, and the app's
            // internal files directory is used then.
            if (sdcardDir == null) sdcardDir = appContext.getFilesDir();
            File exportDir = new File(sdcardDir, "ScreenTranslate");
            if (!exportDir.exists()) {
                boolean created = exportDir.mkdirs();
                if (!created) {
                    mediator.postValue(null);
                    return;
                }
            }
            // 先写到临时文件，写完后再重命名
            File tempFile = new File(exportDir, fileName + ".tmp");
            realOutFile = tempFile; // 记录临时文件
            // 目标文件
            File finalOutFile = new File(exportDir, fileName);
            fos = new FileOutputStream(tempFile);
            exportDocx(elements, fos);
            fos.flush();
            fos.close();
            fos = null;
            // 重命名为目标文件
            if (finalOutFile.exists()) {
                finalOutFile.delete();
            }
            boolean renamed = tempFile.renameTo(finalOutFile);
            // If the rename still fails, the bytes are copied and the temp file deleted, so the
            // target file exists on either path.
            if (!renamed) {
                // 复制到目标文件，然后删除临时文件
                Files.copy(tempFile.toPath(), finalOutFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                tempFile.delete();
            }
            System.currentTimeMillis();
            resultFile = finalOutFile;
        } catch (OutOfMemoryError oom) {
            oom.getMessage();
            System.gc();
        } catch (Throwable e) {
        } finally {
            if (fos != null) try { fos.close(); } catch (Exception ex) { ex.getMessage(); }
            // 删除残留的临时文件
            if (realOutFile != null && realOutFile.exists()) {
                realOutFile.delete();
            }
            mediator.postValue(resultFile);
        }
    }

    /**
     * 加载缓存的DocElement列表
     */
    public static List<DocElement> loadDocElementsFromFile(Context context, String cacheFileName) {
        // Returns null when no cache file exists and an empty list when reading or parsing fails.
        // Lines are joined without separators, which does no harm to the single-line JSON that
        // Gson writes by default.
        try {
            File cacheDir = new File(context.getCacheDir(), "doc_cache");
            File cacheFile = new File(cacheDir, cacheFileName + ".json");

            if (!cacheFile.exists()) {
                // 没有找到缓存文件路径
                cacheFile.getAbsolutePath();
                return null;
            }

            StringBuilder json = new StringBuilder();
            BufferedReader reader = new BufferedReader(new FileReader(cacheFile));
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            reader.close();

            List<DocElement> elements = docElementListFromJson(json.toString());
            elements.size();
            return elements;
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /**
     * 解析.doc文件 - 保留样式和格式（粗体、斜体、下划线、字体、字号）
     */
    public static List<DocElement> parseDoc(InputStream inputStream) throws Exception {
        // Parses .doc files with HWPF in two passes over the same range. The first pass builds TOC
        // entries for paragraphs whose style name contains the heading keyword; the second emits
        // HEADING and PARAGRAPH elements with merged run styles. No TABLE or IMAGE elements are
        // produced on this path.
        List<DocElement> elements = new ArrayList<>();
        HWPFDocument document = new HWPFDocument(inputStream);

        Range range = document.getRange();

        // 先收集目录
        List<DocElement> toc = new ArrayList<>();
        int tocIndex = 0;
        for (int i = 0; i < range.numParagraphs(); i++) {
            Paragraph para = range.getParagraph(i);
            // 简单用样式判断标题
            boolean isHeadingTmp = false;
            // Style index 0 is never treated as a heading, so its style-sheet lookup is skipped.
            if (para.getStyleIndex() > 0) {
                // HWPF样式分组检测（以“标题”关键词简单判定）
                String styleName = document.getStyleSheet().getStyleDescription(para.getStyleIndex()).getName();
                if (styleName.contains("标题")) isHeadingTmp = true;
            }
            if (isHeadingTmp) {
                // Body headings take one index per emitted segment and none when blank
                int segCount = splitTextByNewlines(para.text().trim()).size();
                if (segCount == 0) continue;
                DocElement toc_e = new DocElement();
                toc_e.type = DocElement.Type.TOC;
                // TOC text is the whole trimmed paragraph even when the body splits it into
                // several headings, and its anchor points at the first segment. A two-line heading
                // takes anchors 0 and 1, so the next TOC entry gets anchor 2.
                toc_e.text = para.text().trim();
                toc_e.anchorId = tocIndex;
                tocIndex += segCount;
                toc.add(toc_e);
            }
        }
        // A contents list is emitted only when there are at least two headings. TOC indices count
        // emitted heading segments, as headingIndex does.
        if (toc.size() >= 2) elements.addAll(toc);
        int headingIndex = 0;

        for (int i = 0; i < range.numParagraphs(); i++) {
            Paragraph para = range.getParagraph(i);
            boolean isHeading = false;
            if (para.getStyleIndex() > 0) {
                String styleName = document.getStyleSheet().getStyleDescription(para.getStyleIndex()).getName();
                if (styleName.contains("标题")) isHeading = true;
            }
            // trim also strips trailing control characters such as the paragraph mark, so a
            // paragraph that holds only its mark counts as empty.
            String paraText = para.text().trim();
            if (!isHeading && paraText.length() == 0) continue;
            int runCount = para.numCharacterRuns();

            Style paraStyle;
            if (runCount > 0) {
                boolean bold=false, italic=false, underline=false;
                int fontSize=-1;
                String fontFamily=null;
                for (int j=0; j<runCount; ++j) {
                    CharacterRun cr = para.getCharacterRun(j);
                    if (cr.isBold()) bold=true;
                    if (cr.isItalic()) italic=true;
                    if (cr.getUnderlineCode()>0) underline = true;
                    if (fontFamily==null && cr.getFontName()!=null) fontFamily = cr.getFontName();
                    // HWPF font size is in half-points
                    if (fontSize<0 && cr.getFontSize()>0) fontSize = cr.getFontSize()/2;
                }
                paraStyle = new Style(
                    fontFamily != null ? fontFamily : "宋体",
                    fontSize >= 0 ? fontSize : 12,
                    bold, italic, underline, 0xFF333333
                );
            } else {
                paraStyle = new Style("宋体", 12, false, false);
            }
            for (String seg : splitTextByNewlines(paraText)) {
                DocElement el = new DocElement();
                if (isHeading) {
                    el.type = DocElement.Type.HEADING;
                    el.anchorId = headingIndex++;
                } else {
                    el.type = DocElement.Type.PARAGRAPH;
                    el.anchorId = -1;
                }
                el.text = seg;
                el.style = paraStyle;
                elements.add(el);
            }
        }

        document.close();
        return elements;
    }

    /**
     * Turns any parse exception into an empty list, which loadDocToText posts but does not cache.
     */
    private static List<DocElement> parseDocWithErrorHandling(InputStream inputStream) {
        try {
            return parseDoc(inputStream);
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /**
     * 解析.docx文件 - 保留样式和格式，支持表格结构化与标题目录大纲
     */
    public static List<DocElement> parseDocx(InputStream inputStream) {
        // Collects TOC entries from getParagraphs first, then walks getBodyElements so that
        // paragraphs and tables come out interleaved in document order. An exception or
        // OutOfMemoryError discards any partial result and returns an empty list, and the document
        // is closed in every case.
        List<DocElement> elements = new ArrayList<>();
        XWPFDocument document = null;

        try {
            document = new XWPFDocument(inputStream);

            // 首先收集目录（按 Heading 样式）
            List<DocElement> toc = new ArrayList<>();
            int tocIndex = 0;
            for (XWPFParagraph para : document.getParagraphs()) {
                String style = para.getStyle();
                if (style != null && style.startsWith("Heading")) {
                    // Body headings take one index per emitted segment and none when blank
                    int segCount = splitTextByNewlines(para.getText()).size();
                    if (segCount == 0) continue;
                    DocElement toc_e = new DocElement();
                    toc_e.type = DocElement.Type.TOC;
                    toc_e.text = para.getText();
                    toc_e.anchorId = tocIndex;
                    tocIndex += segCount;
                    toc.add(toc_e);
                }
            }
            // A contents list needs at least two headings here as well, the same threshold
            // parseDoc uses.
            if (toc.size() >= 2) elements.addAll(toc);

            int headingIndex = 0;

            List<IBodyElement> bodyElements = document.getBodyElements();
            for (IBodyElement element : bodyElements) {
                if (element instanceof XWPFParagraph) {
                    // The returned counter is passed back in, so heading anchors run 0, 1, 2 and
                    // so on across the whole body and match the tocIndex values given to the TOC
                    // entries.
                    headingIndex = addDocxParagraph(elements, (XWPFParagraph) element, headingIndex);
                } else if (element instanceof XWPFTable) {
                    addDocxTable(elements, (XWPFTable) element);
                }
            }
        } catch (OutOfMemoryError e) {
            e.getMessage();
            return new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        } finally {
            if (document != null) {
                try { document.close(); } catch (Exception e) { e.getMessage(); }
            }
        }
        return elements;
    }

    /**
     * Points the JAXP factory properties at the JDK's internal Xerces classes before parsing.
     * These are process-wide system properties, so they stay set for any later XML parsing in the
     * app.
     */
    private static List<DocElement> parseDocxWithErrorHandling(InputStream inputStream) {
        try {
            // 指定XML解析器实现
            System.setProperty("javax.xml.parsers.SAXParserFactory", "com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl");
            System.setProperty("javax.xml.parsers.DocumentBuilderFactory", "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");

            return parseDocx(inputStream);
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /**
     * 保存List<DocElement>为json缓存文件
     */
    public static boolean saveDocElementsToFile(Context context, List<DocElement> elements, String cacheFileName) {
        // Writes the Gson JSON to doc_cache/<name>.json under the app's cache directory, the same
        // path loadDocElementsFromFile reads. Returns false if serialising or writing fails.
        try {
            String json = docElementListToJson(elements);
            if (json == null) {
                return false;
            }

            File cacheDir = new File(context.getCacheDir(), "doc_cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            File cacheFile = new File(cacheDir, cacheFileName + ".json");

            // 使用 FileWriter 写入字符串数据
            try (FileWriter writer = new FileWriter(cacheFile)) {
                writer.write(json);
            }

            // 保存成功
            cacheFile.getAbsolutePath();
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * 自动分段，以\n或\r\n为基准；单段超过500字符时按句子重新分段（每段约400字符）
     */
    private static List<String> splitTextByNewlines(String text) {
        // Splits on LF or CRLF, trims each line and drops blank ones. A result that is one line
        // longer than 500 characters is regrouped into chunks of about 400 characters at sentence
        // ends. Null or blank input gives an empty list, which callers take to mean that nothing
        // should be emitted.
        ArrayList<String> result = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return result;
        // 按换行分割
        String[] lines = text.split("\\r?\\n");
        for (String line : lines) {
            String trimmed = line.trim();
            // 过滤仅含空格行
            if (!trimmed.isEmpty()) result.add(trimmed);
        }
        // 如果只有一段且过长，尝试再按句子分
        if (result.isEmpty()) {
            result.add(text.trim());
        } else if (result.size() == 1 && result.get(0).length() > 500) {
            String source = result.get(0);
            result.clear();
            // The lookbehind keeps each punctuation mark with its own sentence, and any whitespace
            // after it stays at the start of the next sentence.
            String[] parts = source.split("(?<=[。！？.!?])"); // 中英文句子分割
            StringBuilder sb = new StringBuilder();
            for (String p : parts) {
                // A chunk is closed before a sentence that would push it past 400 characters, but
                // a single sentence longer than 400 still forms one chunk. Sentences of 300, 150
                // and 200 characters give chunks of 300 and 350.
                if (sb.length() + p.length() > 400 && sb.length() > 0) {
                    result.add(sb.toString().trim());
                    sb = new StringBuilder();
                }
                sb.append(p);
            }
            if (sb.length() > 0) result.add(sb.toString().trim());
        }
        return result;
    }

    /**
     * Defaults useCache to true, so a cached parse is reused when one exists.
     */
    public static MediatorLiveData<List<DocElement>> convertDocToText(Context context, Uri fileUri) {
        return convertDocToText(context, fileUri, true);
    }

}
