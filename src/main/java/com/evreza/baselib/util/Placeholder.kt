/*
 * Declares an empty class with no members or behavior.
 */
package com.evreza.baselib.util

class Placeholder
