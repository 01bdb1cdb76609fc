/*
 * EventBus message that carries only an int code, fixed at construction, such as
 * EventType.TOKEN_EXPIRED or EventType.EXAM_FINISH.
 */
package com.example.yiqiexa.eventbus;

public class Event<T> {
    private int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
