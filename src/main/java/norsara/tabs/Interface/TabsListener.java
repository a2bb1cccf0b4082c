package norsara.tabs.Interface;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface TabsListener {

    /* get the current screen position*/
    void onScreenPosition(int position);
}
