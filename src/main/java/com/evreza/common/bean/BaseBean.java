/*
 * Empty Serializable base type whose subclasses inherit Java serialization support.
 */
package com.evreza.common.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
