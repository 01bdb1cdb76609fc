/*
 * Has no fields or methods, so an instance of it carries no data.
 */
package com.example.yiqiexa.bean.settings;

public class BackVersionBean {
}
