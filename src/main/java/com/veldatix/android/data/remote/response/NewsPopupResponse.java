/*
 * Holds one app popup: id, cover, name, tag, status, a type read from promo_type, one city, a list
 * of cities, and a promo read from featured_promotion. The inner ListResponse wraps the app_popups
 * array of such popups. No constructor sets defaults, so reference fields stay null until set or
 * parsed. toEntity turns null strings into empty strings, converts city and promo through their
 * own toEntity only when present, and rebuilds the city list element by element.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;

import app.model.CityEntity;
import app.model.NewsPopupEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsPopupResponse {
    private List<CityResponse> cities;
    private CityResponse city;
    private String cover;
    private int id;
    private String name;
    @SerializedName("featured_promotion")
    private PromotionResponse promo;
    private String status;
    private String tag;
    @SerializedName("promo_type")
    private String type;

    public final class ListResponse {
        @SerializedName("app_popups")
        private List<NewsPopupResponse> appPopups;

        public final List<NewsPopupResponse> getAppPopups() {
            return this.appPopups;
        }

        public final void setAppPopups(List<NewsPopupResponse> appPopups) {
            this.appPopups = appPopups;
        }
    }

    public final List<CityResponse> getCities() {
        return this.cities;
    }

    public final CityResponse getCity() {
        return this.city;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final PromotionResponse getPromo() {
        return this.promo;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCities(List<CityResponse> cities) {
        this.cities = cities;
    }

    public final void setCity(CityResponse city) {
        this.city = city;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPromo(PromotionResponse promo) {
        this.promo = promo;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final NewsPopupEntity toEntity() {
        NewsPopupEntity newsPopupEntity = new NewsPopupEntity();
        newsPopupEntity.setId(this.id);
        String cover = this.cover;
        if (cover == null) {
            cover = "";
        }
        newsPopupEntity.setCover(cover);
        String name = this.name;
        if (name == null) {
            name = "";
        }
        newsPopupEntity.setName(name);
        String tag = this.tag;
        if (tag == null) {
            tag = "";
        }
        newsPopupEntity.setTag(tag);
        String status = this.status;
        if (status == null) {
            status = "";
        }
        newsPopupEntity.setStatus(status);
        String type = this.type;
        if (type == null) {
            type = "";
        }
        newsPopupEntity.setType(type);
        CityResponse cityResponse = this.city;
        // A missing city stays null on the entity instead of becoming an empty object, so readers
        // of the entity must allow for null.
        newsPopupEntity.setCity(cityResponse != null ? cityResponse.toEntity() : null);
        List<CityResponse> cities = this.cities;
        List<CityEntity> list;
        if (cities != null) {
            // For any List, collectionSizeOrDefault returns its size, so the new list is sized
            // exactly and the 10 is not used; for example, three cities give three CityEntity
            // items in the same order.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cities, 10));
            for (CityResponse response : cities) {
                // A null element in cities would throw a NullPointerException on this call.
                list.add(response.toEntity());
            }
        } else {
            // A null cities list becomes an empty read-only list, so the entity never gets null
            // here.
            list = CollectionsKt.emptyList();
        }
        newsPopupEntity.setCities(list);
        PromotionResponse promotionResponse = this.promo;
        newsPopupEntity.setPromo(promotionResponse != null ? promotionResponse.toEntity() : null);
        return newsPopupEntity;
    }
}
