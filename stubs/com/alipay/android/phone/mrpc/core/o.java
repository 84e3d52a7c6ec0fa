/*
 * Stand-in for Alipay's mobile RPC gateway client (ProGuard name kept): the gateway can't be had
 * here, so every service call through the returned proxy refuses with an IllegalStateException,
 * which the in-repo DeviceInfoManager and ReportTask catch and turn into "no result"/failure.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class o implements ad {

    public o(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, e config) {
        final String gateway = config == null ? null : config.a;
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                new RefusingHandler(service.getName(), gateway));
        return service.cast(proxy);
    }

    private static final class RefusingHandler implements InvocationHandler {
        private final String serviceName;
        private final String gateway;

        RefusingHandler(String serviceName, String gateway) {
            this.serviceName = serviceName;
            this.gateway = gateway;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                String name = method.getName();
                if ("equals".equals(name)) {
                    return proxy == args[0];
                }
                if ("hashCode".equals(name)) {
                    return System.identityHashCode(proxy);
                }
                return "RPC client " + serviceName;
            }
            throw new IllegalStateException("RPC gateway " + gateway + " not reachable: "
                    + serviceName + "." + method.getName());
        }
    }
}
