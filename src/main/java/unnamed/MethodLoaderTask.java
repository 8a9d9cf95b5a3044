/*
 * Resolves a reflective Method when run as a Callable, using the class loader, decoder and key in
 * loaderParams and the encoded names and parameter types in methodSpec. Both names are decoded
 * before lookup. Any decoding, lookup or null failure is logged and returns null instead of a
 * Method.
 */
package unnamed;

import ads_mobile_sdk.kp3;
import ads_mobile_sdk.oz1;
import ads_mobile_sdk.zm3;

import java.util.concurrent.Callable;

public final class MethodLoaderTask implements Callable {
    public final oz1 loaderParams;
    public final zm3 methodSpec;

    public MethodLoaderTask(oz1 loaderParams, zm3 methodSpec) {
        this.loaderParams = loaderParams;
        this.methodSpec = methodSpec;
    }

    @Override
    public final Object call() {
        oz1 params = this.loaderParams;
        ClassLoader classLoader = params.l;
        kp3 decoder = params.d;
        byte[] key = params.k;
        zm3 spec = this.methodSpec;
        String encodedClassName = spec.a;
        String encodedMethodName = spec.b;
        Class[] parameterTypes = spec.c;
        try {
            // A null decoder throws NullPointerException here, which the catch turns into a null
            // result.
            decoder.getClass();
            // Class and method names are stored encoded and decoded with the key before lookup.
            return classLoader.loadClass(new String(kp3.a(encodedClassName, key), kp3.a)).getMethod(new String(kp3.a(encodedMethodName, key), kp3.a), parameterTypes);
        } catch (DecodeException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
            // Callers see null for every caught failure, so they must check the result before
            // invoking it.
            ErrorLogger.log(e);
            return null;
        }
    }
}
