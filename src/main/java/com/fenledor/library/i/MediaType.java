/*
 * Holds fixed media file extension strings and exposes four of them through static getters: mp3,
 * mp4, m3u8 and the unknown marker. The nested Companion mirrors those four getters, so callers
 * can reach the same values through the single MediaType.companion instance.
 */
package com.fenledor.library.i;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class MediaType {
    /**
     * Created once at class load with a null marker, and its getters only forward to the static
     * methods below.
     */
    public static final Companion companion = new Companion(null);
    private static final String UNKNOWN="unknown";
    private static final String MP3_EXTENSION="mp3";
    private static final String MP3_UPPER="MP3";
    private static final String OGG_EXTENSION="ogg";
    private static final String OGG_UPPER="OGG";
    private static final String MP4_EXTENSION="mp4";
    private static final String MP4_UPPER="MP4";
    private static final String M3U8_EXTENSION="m3u8";
    private static final String M3U8_UPPER="M3U8";
    private static final String MDP_EXTENSION="mdp";
    private static final String MDP_UPPER="MDP";
    private static final String MKV_EXTENSION="mkv";
    private static final String MKV_UPPER="KKV";

    /**
     * Built once at class load from the twelve constants above, in the order they are declared.
     */
    private static final List<String> SUPPORTED_EXTENSIONS=CollectionsKt.listOf(MP3_EXTENSION,MP3_UPPER,OGG_EXTENSION,OGG_UPPER,MP4_EXTENSION,MP4_UPPER,M3U8_EXTENSION,M3U8_UPPER,MDP_EXTENSION,MDP_UPPER,MKV_EXTENSION,MKV_UPPER);

/**
 * Returns the lowercase constant, while the uppercase one stays private.
 */
public static final String getM3u8Extension() {
    return M3U8_EXTENSION;
}

public static final String getMp3Extension() {
    return MP3_EXTENSION;
}

public static final String getMp4Extension() {
    return MP4_EXTENSION;
}

/**
 * UNKNOWN is not in SUPPORTED_EXTENSIONS and is reachable only through this getter.
 */
public static final String getUnknownExtension() {
    return UNKNOWN;
}

public static final class Companion {
    private Companion() {
    }

    /**
     * The marker argument is ignored, so both constructors give the same empty object.
     */
    public Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final String getM3u8Extension() {
        return MediaType.getM3u8Extension();
    }

    public final String getMp3Extension() {
        return MediaType.getMp3Extension();
    }

    public final String getMp4Extension() {
        return MediaType.getMp4Extension();
    }

    public final String getUnknownExtension() {
        return MediaType.getUnknownExtension();
    }
}
}
