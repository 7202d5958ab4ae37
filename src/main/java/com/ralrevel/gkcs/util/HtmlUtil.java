/*
 * Parses HTML with Jsoup, either collecting the addresses of img and image elements or returning
 * the markup with those elements removed; both methods treat null or empty input as having no
 * content.
 */
package com.ralrevel.gkcs.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlUtil {


    /**
     * 从单个HTML字符串中提取所有图片URL
     *
     * @param html HTML字符串
     * @return 图片URL列表
     */
    public static List<String> getImageUrlsFromHtml(String html) {
        // A set drops duplicate addresses, so the returned list has no repeats and its order is
        // not document order.
        Set<String> imageUrls = new HashSet<>();

        if (html == null || html.isEmpty()) {
            return new ArrayList<>(imageUrls);
        }

        // 使用Jsoup解析HTML
        Document doc = Jsoup.parse(html);

        // 选择所有img标签
        Elements elements = doc.select("img, image"); // 同时支持img和image标签

        for (Element element : elements) {
            String url = null;

            // 优先获取src属性
            if (element.hasAttr("src")) {
                url = element.attr("src");
            }
            // 如果没有src，检查其他可能的图片属性（data-src等）
            else if (element.hasAttr("data-src")) {
                url = element.attr("data-src");
            }
            // 检查data-original属性（懒加载图片）
            else if (element.hasAttr("data-original")) {
                url = element.attr("data-original");
            }

            // 只保留有效的URL
            if (url != null && !url.isEmpty() && !url.startsWith("data:") && !url.startsWith("#")) {
                imageUrls.add(url.trim());
            }
        }

        return new ArrayList<>(imageUrls);
    }

    /**
     * 移除HTML中的图片标签
     *
     * @param html 原始HTML
     * @return 移除图片后的HTML
     */
    public static String removeImgTags(String html) {
        if (html == null || html.isEmpty()) {
            return "";
        }

        Document doc = Jsoup.parse(html);

        // 移除所有图片标签
        doc.select("img, image").remove();

        // Jsoup.parse wraps a fragment in html, head and body elements, so the output is a full
        // document rather than the input fragment.
        return doc.html();
    }
}
