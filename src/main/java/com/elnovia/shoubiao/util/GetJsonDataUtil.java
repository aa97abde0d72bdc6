/*
 * Reads an asset file as UTF-8 text, line by line, and returns the lines joined with their line
 * breaks dropped.
 */
package com.elnovia.shoubiao.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file from the app's assets into a String.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips the line terminators and none are added back, so "a\nb" becomes
                // "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a missing file or a read error, the trace is printed and whatever was read so far
            // is returned: an empty string if opening failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
