// Stand-in for promptlibrary (me.leefeng.promptlibrary), which no reachable registry serves: a button's text and listener.
package me.leefeng.promptlibrary;

public class PromptButton {
    final String text;
    final PromptButtonListener listener;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
