/*
 * Wraps a list of Information items, the same element type InformationResult lists, with a plain
 * getter and setter.
 */
package model.result;

import java.util.List;

import model.Information;

// 推荐资讯
public class RecommendResult {
    private List<Information> recommendations;

    public List<Information> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<Information> recommendations) {
        this.recommendations = recommendations;
    }
}
