package model.result;

import java.util.List;

import model.Friend;

/**
 * One page of invited friends; last_friend_id is the from_friend_id of the next page.
 */
public class FriendsResult {
    private List<Friend> friends;
    private int last_friend_id;

    public List<Friend> getFriends() {
        return friends;
    }

    public void setFriends(List<Friend> friends) {
        this.friends = friends;
    }

    public int getLast_friend_id() {
        return last_friend_id;
    }

    public void setLast_friend_id(int last_friend_id) {
        this.last_friend_id = last_friend_id;
    }
}
