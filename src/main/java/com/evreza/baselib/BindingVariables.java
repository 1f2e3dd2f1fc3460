package com.evreza.baselib;

/** Binding variable ids the library's holders and fragments set; the values are those the app's bindings read. */
public class BindingVariables {
    public static final int _all = 0;
    public static final int click = 8;
    public static final int hint = 13;
    public static final int item = 18;
    public static final int leftTitle = 19;
    public static final int position = 23;
    public static final int tag = 24;
    public static final int rightText = 25;
    public static final int rightTitle = 26;
    public static final int searchText = 28;
    public static final int searchTitle = 29;
    public static final int title = 36;
    public static final int value = 39;
}
