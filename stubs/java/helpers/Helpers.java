// Stand-in for two library helpers under one name: the ads diagnostics ping sender and the
// AndroidX webkit boundary cast (an InvocationHandler seen as a boundary interface).
package helpers;

import android.util.Pair;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class Helpers {
    public static void sendPing(Object pingContext, String name, Pair... params) {
    }

    public static Object castTo(Class<?> type, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
