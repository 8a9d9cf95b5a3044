package unnamed;

import java.security.GeneralSecurityException;

/**
 * parametersClass records which parameters type this serializer handles.
 */
public abstract class ProtoSerializer3<ParametersT extends ReadyCheck, SerializationT extends KeyTemplate> {
    public final Class<ParametersT> parametersClass;

    /**
     * The constructor takes a raw Class, so its match with ParametersT is not checked here.
     */
    public ProtoSerializer3(Class parametersClass) {
        this.parametersClass = parametersClass;
    }

    /**
     * 由参数生成 ScopedBinding2 的函数接口。
     *
     * @param <ParametersT> 密钥参数类型，必须继承自 ReadyCheck
     * @param <SerializationT>  序列化后的密钥类型，必须继承自 KeyTemplate
     */
    public interface KeyFactory2<ParametersT extends ReadyCheck, SerializationT extends KeyTemplate> {
        /**
         * Accepts any ReadyCheck, not only ParametersT.
         */
        ScopedBinding2 createKey(ReadyCheck parameters) throws GeneralSecurityException;
    }

    /**
     * 序列化密钥参数，返回序列化后的密钥
     *
     * @param parameters 密钥参数
     * @return 序列化后的密钥
     * @throws GeneralSecurityException 如果序列化失败
     */
    public abstract SerializationT serializeParameters(ParametersT parameters) throws GeneralSecurityException;
}
