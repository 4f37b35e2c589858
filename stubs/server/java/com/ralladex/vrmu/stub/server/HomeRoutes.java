package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in API server: the home endpoints (home/api/HomeApi and the ad places of every area),
 * data in catalog/home.json.
 * <ul>
 * <li>GET /group-app/configs/ad/get-by-page?page=N: common.model.Ad.DataBean
 * {"banner":[Banner],"quickEntry":[FunIndicator]} of place N (1 home, 2 music hall, 3 video,
 * 4 live, 5 singer live, 6 all singers). An area's own catalog (music, video, live, singer) may
 * hold "ads": {"N": {...}}, which wins over home.json's; an unknown place gives empty lists.</li>
 * <li>GET /group-app/configs/custom/home?pageNo=N: common.model.Home, page N of home.json's
 * "homePages" with "more" (1 while a later page exists):
 * {"more":1,"lives":[Live],"albums":[Album],"videos":[Video],"mvs":[Mv]}.</li>
 * </ul>
 */
public class HomeRoutes implements Routes {
    private static final String[] AD_AREAS = {"music", "video", "live", "singer", "home"};

    @Override
    public void register(StubServer server) {
        server.get("/group-app/configs/ad/get-by-page", req -> ads(req.param("page")));
        server.get("/group-app/configs/custom/home", req -> {
            JsonArray pages = Catalog.load("home").getAsJsonArray("homePages");
            int pageNo = req.intParam("pageNo", 1);
            JsonObject page = pageNo >= 1 && pageNo <= pages.size()
                    ? pages.get(pageNo - 1).getAsJsonObject().deepCopy() : new JsonObject();
            page.addProperty("more", pageNo < pages.size() ? 1 : 0);
            return page;
        });
    }

    static JsonObject ads(String page) {
        for (String area : AD_AREAS) {
            JsonElement ads = Catalog.load(area).get("ads");
            if (ads != null && ads.isJsonObject() && ads.getAsJsonObject().has(String.valueOf(page))) {
                return ads.getAsJsonObject().get(String.valueOf(page)).getAsJsonObject();
            }
        }
        JsonObject empty = new JsonObject();
        empty.add("banner", new JsonArray());
        empty.add("quickEntry", new JsonArray());
        return empty;
    }
}
