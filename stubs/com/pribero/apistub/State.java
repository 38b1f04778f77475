package com.pribero.apistub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The API stand-in's memory: everything the app has sent, as the server would keep it. */
class State {
    int nextUid = 100001;
    int nextId = 1;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> uidByCell = new HashMap<>();
    final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    final Map<Integer, JSONObject> callCfg = new HashMap<>();
    final Map<Integer, Set<Integer>> cares = new HashMap<>();
    final Map<Integer, Set<Integer>> blacks = new HashMap<>();
    final Map<Integer, Set<Integer>> disturbing = new HashMap<>();
    final Map<Integer, Set<Integer>> labels = new HashMap<>();
    /** {viewer, viewed, time} */
    final List<long[]> views = new ArrayList<>();
    final Map<Integer, List<JSONObject>> album = new HashMap<>();
    final Map<Integer, List<JSONObject>> privateAlbum = new HashMap<>();
    final Map<Integer, JSONObject> identification = new HashMap<>();
    final List<JSONObject> posts = new ArrayList<>();
    final List<JSONObject> comments = new ArrayList<>();
    final Set<String> praises = new LinkedHashSet<>();
    final List<JSONObject> messages = new ArrayList<>();
    final Map<Integer, JSONObject> packets = new HashMap<>();
    final Map<Integer, JSONObject> pictures = new HashMap<>();
    final List<JSONObject> giftLog = new ArrayList<>();
    final List<JSONObject> greets = new ArrayList<>();
    final Map<String, JSONObject> calls = new LinkedHashMap<>();
    final List<JSONObject> callReviews = new ArrayList<>();
    final Map<String, JSONObject> rooms = new LinkedHashMap<>();
    final Map<Integer, JSONObject> pks = new HashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final Map<Integer, List<JSONObject>> drawBinds = new HashMap<>();
    final Map<Integer, JSONObject> drawSign = new HashMap<>();
    final List<JSONObject> drawOrders = new ArrayList<>();
    final Set<Integer> grabbing = new LinkedHashSet<>();
    /** mining boards by "uid/reward_type" ("uid/full/reward_type" for the luxury one): {game_id, list} */
    final Map<String, JSONObject> mining = new HashMap<>();
    final Map<Integer, String> signedIn = new HashMap<>();
    final List<JSONObject> reports = new ArrayList<>();
    /** every coin transfer: {uid (payer), oid (payee), coin, time} */
    final List<JSONObject> ledger = new ArrayList<>();

    int id() {
        return nextId++;
    }

    static Set<Integer> of(Map<Integer, Set<Integer>> m, int uid) {
        return m.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }
}
