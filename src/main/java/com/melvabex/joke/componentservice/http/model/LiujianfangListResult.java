package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of live rooms: the rooms, the page number and the number of pages.
 */
public class LiujianfangListResult implements Serializable {
    public int page;
    public int totalpage;
    public List<RoomListBean> roomList;

    /**
     * One live room: host id, room id, host name, title, cover picture and the room's mobile link.
     */
    public static class RoomListBean implements Serializable {
        public String uid;
        public String rid;
        public String username;
        public String title;
        public String pic;
        public String linkm;

        public String getUid() {
            return uid;
        }

        public String getRid() {
            return rid;
        }
    }
}
