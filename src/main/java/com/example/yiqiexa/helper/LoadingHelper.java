/*
 * Declares an empty helper class with no fields or methods.
 */
package com.example.yiqiexa.helper;

public class LoadingHelper {
}
