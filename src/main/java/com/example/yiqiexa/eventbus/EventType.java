/*
 * Event codes as six distinct, consecutive int constants, compared by value wherever events are
 * posted or handled.
 */
package com.example.yiqiexa.eventbus;

/**
 * 用于定义各种类型的事件
 */
public class EventType {
    public static final int NETWORK_EXCEPTION = 1118480;//当网络出现异常的时候
    public static final int SAVE_QUESTION_SUCCESS = 1118481;//保存用户作答信息成功
    public static final int CHECK_IN_SUCCESS = 1118482;//用户签到成功
    public static final int DOWNLOAD_FILE = 1118483;//下载文件
    public static final int EXAM_FINISH = 1118484;//考试结束
    public static final int TOKEN_EXPIRED = 1118485;//token过期
}
