package com.evreza.hqcustomer;

/** Binding variable ids; the binding classes use their values as literals. */
public class BR {
    public static final int _all = 0;
}
