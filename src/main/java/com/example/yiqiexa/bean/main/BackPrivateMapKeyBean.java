/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.example.yiqiexa.bean.main;

public class BackPrivateMapKeyBean {
}
