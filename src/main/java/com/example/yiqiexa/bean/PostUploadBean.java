/*
 * Declares no fields or methods; an instance holds no state at all.
 */
package com.example.yiqiexa.bean;

public class PostUploadBean {
}
