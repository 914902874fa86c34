/*
 * Callback pair, each method taking an int and a string, one for general values and one for switch
 * values.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.listener;

public interface ReloadListener {
    void updateValue(int value,String dataFromSource);

    void updateSwitchValue(int value,String dataFromSource);
}
