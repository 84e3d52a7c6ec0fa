/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.draremex.android.draremex.activity;

class UnusedPlaceholder {
}
