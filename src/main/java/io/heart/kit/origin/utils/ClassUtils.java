package io.heart.kit.origin.utils;

import com.socks.library.KLog;

import io.heart.kit.origin.IApplicationDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds objects from class names.
 */
public class ClassUtils {

    /**
     * One new instance, made with the no-argument constructor, for each named class that
     * implements IApplicationDelegate. Names that cannot be loaded or built are logged and skipped.
     */
    public static List<IApplicationDelegate> getObjectsWithInterface(List<String> classNames) {
        List<IApplicationDelegate> objects = new ArrayList<>();
        for (String name : classNames) {
            try {
                Class<?> cls = Class.forName(name);
                if (IApplicationDelegate.class.isAssignableFrom(cls)) {
                    objects.add((IApplicationDelegate) cls.getDeclaredConstructor().newInstance());
                }
            } catch (Exception e) {
                KLog.e("ClassUtils", "cannot create " + name + ": " + e);
            }
        }
        return objects;
    }
}
