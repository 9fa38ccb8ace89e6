package app.ads;

/**
 * The native ad layouts; NOMEDIA_MEDIUM is a medium card without a media view.
 */
public enum AdMediaType {
    NOMEDIA_MEDIUM
}
