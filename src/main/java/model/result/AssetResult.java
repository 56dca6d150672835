/*
 * Holds one Asset, read from the JSON key asset.
 */
package model.result;

import model.Asset;

public class AssetResult {
    private Asset asset;

    public Asset getAsset() {
        return asset;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }
}
