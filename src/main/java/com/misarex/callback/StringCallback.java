package com.misarex.callback;

/** A callback with no UI of its own: the reply reaches onResponse(HttpResultBean). */
public abstract class StringCallback extends Callback {
}
