/*
 * Part of the replacement server: the seed data read from seed.json beside it (regions and
 * departments, the data dictionary, stores with their subsidy ratios, article positions and
 * articles, ads, notices, content pages, served files and the newest app version).
 */
package localserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class Seed {
    List<Region> regions;
    List<Department> departments;
    Map<String, List<DictItem>> dictionary;
    List<Store> stores;
    List<Position> positions;
    List<Article> articles;
    List<Ad> ads;
    List<Article> notices;
    Map<String, Page> pages;
    List<String> files;
    AppVersion appVersion;

    static final class Region {
        String code;
        String name;
        List<Region> children;
    }

    static final class Department {
        String city, name, contacts, telephone, wechat, address;
    }

    static final class DictItem {
        String id, code, name;
    }

    static final class Ratio {
        String industryCode, industryName, subsidyType, subsidyRatio, unitName;
    }

    static final class Store {
        String id, name, brand, industry, province, city, county, address, avatar, lat, lng, cellphone, contacts,
                telephone, officialWebsite, content, style, ambassador;
        boolean selected;
        List<String> images;
        List<Ratio> ratios;
    }

    static final class Position {
        String first, code, text;
    }

    static final class Article {
        String id, first, second, city, title, image, time, content;
    }

    static final class Ad {
        String position, city, image;
    }

    static final class Page {
        String image, content;
    }

    static final class AppVersion {
        String version, path, content;
    }

    static Seed load() throws IOException {
        try (InputStream in = Seed.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
    }
}
