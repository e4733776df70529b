package io.heart.kit.utils;

import java.util.UUID;

public class RandomUtil {

    /**
     * 32 random hex characters, e.g. for a file name.
     */
    public static String getRandomStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
