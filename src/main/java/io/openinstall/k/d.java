/*
 * Wraps one name string in a public field, built either with the constructor or with the static
 * factory that simply calls it.
 */
package io.openinstall.k;

/**
 * 用于构建Log输出的TAG工具类
 */

public class d {

    public String a;

    public d(String name) {
        this.a = name;
    }

    public static d a(String name) {
        return new d(name);
    }

}
