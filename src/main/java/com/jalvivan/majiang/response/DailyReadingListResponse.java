/*
 * Carries a resource list reply on top of BaseResponse and also serves as the item model for lists
 * built locally. setList replaces the whole list, and setChoose and setPlaying mark single items,
 * while every other field is read-only. Items are Serializable, so one can travel whole inside an
 * Intent extra.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * res-ext/list、res-ext/star-list：资源列表；choose、playing 只在本地列表里使用
 */
public class DailyReadingListResponse extends BaseResponse {

    private List<BookListInfo> list;

    public List<BookListInfo> getList() {
        return list;
    }

    public void setList(List<BookListInfo> list) {
        this.list = list;
    }

    /**
     * Serializable lets a whole item be passed through Intent.putExtra to another screen.
     */
    public static class BookListInfo implements Serializable {
        private String id;
        private String name;
        private String stDesc;
        private String content;
        private String coverImgUrl;
        private int viewTimes;
        private int leafNodeCount;
        private int lookCount;
        /**
         * 时长，单位秒
         */
        private int time;
        /**
         * choose and playing start false. Apart from the list, they are the only fields with
         * setters, so screens can flag items without a new reply.
         */
        private boolean choose;
        private boolean playing;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStDesc() {
            return stDesc;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public int getLeafNodeCount() {
            return leafNodeCount;
        }

        public int getLookCount() {
            return lookCount;
        }

        public int getTime() {
            return time;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
