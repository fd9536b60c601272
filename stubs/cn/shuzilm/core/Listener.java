package cn.shuzilm.core;

/** Stand-in for the Shumeng SDK's answer callback (vendor AAR, not served). */
public interface Listener {
    void handler(String id);
}
