// Stand-in for promptlibrary (me.leefeng.promptlibrary), which no reachable registry serves: told when its button is tapped.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
