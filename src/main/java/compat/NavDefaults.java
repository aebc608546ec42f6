package compat;

/** Navigation defaults. */
public class NavDefaults {
    /** No destination id. */
    public static int defaultId = 0;
}
