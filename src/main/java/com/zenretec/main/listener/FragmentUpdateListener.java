package com.zenretec.main.listener;

/**
 * Set on a fragment by its owner to hear about updates.
 */
public interface FragmentUpdateListener {
}
