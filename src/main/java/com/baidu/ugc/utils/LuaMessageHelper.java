/*
 * Builds and reads the HashMap messages exchanged with an AR case's Lua script.
 * getLuaMessageByType makes a map holding only the event name. readLuaMessage looks that name up
 * and calls the matching method of ILuaMessageReadCallback, passing the description or status
 * where the event carries one.
 */
package com.baidu.ugc.utils;

import java.util.HashMap;

/**
 * Messages between the app and an AR case's Lua script. A message is a map whose "event_name"
 * says what happened; the read side dispatches it to the callback.
 */
public class LuaMessageHelper {
    public static final String KEY_EVENT_NAME = "event_name";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_STATUS = "status";

    public static final String EVENT_SCORE = "score";
    public static final String EVENT_SHAKE = "shake";
    public static final String EVENT_CASE_RESET = "case_reset";
    public static final String EVENT_RECORD_END = "record_end";
    public static final String EVENT_SHOW_TEXT = "show_text";
    public static final String EVENT_NEED_FACE = "need_face";
    public static final String EVENT_CHILD_STATUS = "child_status";

    /** A message carrying only its event name. */
    public static HashMap<String, Object> getLuaMessageByType(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY_EVENT_NAME, type);
        return map;
    }

    /**
     * A null message or callback does nothing. An event name that is missing or matches no
     * constant is ignored silently.
     */
    public static void readLuaMessage(HashMap<String, Object> message, ILuaMessageReadCallback callback) {
        if (message == null || callback == null) {
            return;
        }
        Object name = message.get(KEY_EVENT_NAME);
        Object desc = message.get(KEY_DESCRIPTION);
        // The description becomes text whatever its stored type, and stays null when absent, so
        // score and show-text handlers must accept null.
        String description = desc == null ? null : String.valueOf(desc);
        // Putting the constant on the left keeps a missing or non-String event name from throwing.
        // Only an exact String match dispatches.
        if (EVENT_SCORE.equals(name)) {
            callback.onScoreInvoke(description);
        } else if (EVENT_SHAKE.equals(name)) {
            callback.onShakeInvoke();
        } else if (EVENT_CASE_RESET.equals(name)) {
            callback.onCaseReset();
        } else if (EVENT_RECORD_END.equals(name)) {
            callback.onRecordEnd();
        } else if (EVENT_SHOW_TEXT.equals(name)) {
            callback.onShowTextInvoke(description);
        } else if (EVENT_NEED_FACE.equals(name)) {
            callback.onNeedFace();
        } else if (EVENT_CHILD_STATUS.equals(name)) {
            Object status = message.get(KEY_STATUS);
            // Status counts as true for Boolean.TRUE or anything whose text is "1", such as
            // Integer 1 or "1". False, 0, the string "true", 1.0 and a missing status all give
            // false.
            callback.onChildStatus(Boolean.TRUE.equals(status) || "1".equals(String.valueOf(status)));
        }
    }

    /**
     * Receives dispatched Lua events, with one method per event constant. At most one method is
     * called per readLuaMessage.
     */
    public interface ILuaMessageReadCallback {
        void onScoreInvoke(String description);

        void onShakeInvoke();

        void onCaseReset();

        void onRecordEnd();

        void onShowTextInvoke(String description);

        void onNeedFace();

        void onChildStatus(boolean status);
    }
}
