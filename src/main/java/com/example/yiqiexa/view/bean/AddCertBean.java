package com.example.yiqiexa.view.bean;

/**
 * 说明：证书填写列表的一行（AddCertAdapter只按条数显示，不读字段）
 */
public class AddCertBean {
}
