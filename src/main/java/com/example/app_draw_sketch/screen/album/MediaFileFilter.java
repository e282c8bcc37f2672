/*
 * File-name filter whose rule is chosen by type; only the name is tested, never the directory
 * argument.
 */
package com.example.app_draw_sketch.screen.album;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;


public final class MediaFileFilter implements FilenameFilter {
    public final int type;

    public MediaFileFilter(int type) {
        this.type = type;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        switch (this.type) {
            case 0:
                // Lowercased with the default locale, so "clip.MP4" also matches.
                String lowerCase = name.toLowerCase();
                return lowerCase.endsWith(".mp4");
            case 1:
                return name.startsWith("aqs.");
            case 2:
                return name.startsWith(".ae");
            // Type 3 and the default both need the "event" prefix, but only type 3 also rejects
            // names ending in "_", so "event_" passes the default and fails type 3.
            case 3:
                Charset charset = kotlin.text.Charsets.UTF_8;
                return name.startsWith("event") && !name.endsWith("_");
            default:
                Charset charset2 = kotlin.text.Charsets.UTF_8;
                return name.startsWith("event");
        }
    }
}
