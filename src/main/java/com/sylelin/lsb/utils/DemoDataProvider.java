package com.sylelin.lsb.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelin.lsb.adapter.entity.ProvinceInfo;
import com.xuexiang.xui.XUI;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Data shipped with the app.
 */
public class DemoDataProvider {

    /**
     * Provinces with their cities and districts from assets/province.json; a new list on each call.
     */
    public static List<ProvinceInfo> getProvinceInfos() {
        // try-with-resources closes the asset stream even when parsing fails. The text is read as
        // UTF-8 whatever the device default.
        try (Reader reader = new InputStreamReader(XUI.getContext().getAssets().open("province.json"),
                StandardCharsets.UTF_8)) {
            // The TypeToken keeps the element type, so the items come back as ProvinceInfo rather
            // than as maps.
            List<ProvinceInfo> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceInfo>>() {
            }.getType());
            // Gson gives null for an empty file; callers always get a list.
            return list != null ? list : new ArrayList<>();
        } catch (IOException e) {
            // A missing or unreadable asset fails at once. Malformed JSON throws Gson's own
            // runtime exception, which is not caught here.
            throw new IllegalStateException("Cannot read assets/province.json", e);
        }
    }
}
