package com.example.yiqiexa.bean.login;

public class PostLoginSmsBean {
}
