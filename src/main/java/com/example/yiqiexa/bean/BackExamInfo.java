/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.example.yiqiexa.bean;

public class BackExamInfo {
}
