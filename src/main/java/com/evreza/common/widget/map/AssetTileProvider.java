/*
 * Serves map tiles from the app's assets, reading a PNG at tiles/<zoom>/<x>_<y>.png into a byte
 * array and wrapping it as a 256 by 256 Tile. When an asset is missing or cannot be read, getTile
 * returns null for that tile.
 */
package com.evreza.common.widget.map;

import android.content.res.AssetManager;

import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 自定义本地地图瓦片
 *
 */
public class AssetTileProvider implements TileProvider {

    private static final int TILE_WIDTH = 256;
    private static final int TILE_HEIGHT = 256;
    private static final int BUFFER_SIZE = 16 * 1024;

    private AssetManager assets;

    public AssetTileProvider(AssetManager assets) {
        this.assets = assets;
    }

    private String buildTilePath(int x, int y, int zoom) {
        // Example: x=3, y=5, zoom=12 gives "tiles/12/3_5.png".
        return "tiles" + "/" + zoom + "/" + x + "_" + y + ".png";
    }

    /**
     * Reads in 16 KB chunks until read() returns -1. An IOException (including a missing asset) or
     * an OutOfMemoryError is logged and leads to a null return. Both streams are closed in
     * finally, and errors from closing are ignored.
     */
    private byte[] loadTileBytes(int x, int y, int zoom) {
        InputStream is = null;
        ByteArrayOutputStream buffer = null;

        try {
            is = assets.open(buildTilePath(x, y, zoom));
            buffer = new ByteArrayOutputStream();

            int nRead;
            byte[] data = new byte[BUFFER_SIZE];
            while ((nRead = is.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    // ignored
                }
            }

            if (buffer != null) {
                try {
                    buffer.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }

        return null;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        byte[] image = loadTileBytes(x, y, zoom);
        // A null byte array is passed on as a null tile.
        return image == null ? null : new Tile(TILE_WIDTH, TILE_HEIGHT, image);
    }

    @Override
    public int getTileHeight() {
        return TILE_HEIGHT;
    }

    @Override
    public int getTileWidth() {
        return TILE_WIDTH;
    }
}
