/*
 * Room result holder that pairs an embedded Answer with the User rows whose serverId equals the
 * answer's userId column; Room fills both fields through the setters.
 */
package com.lornevel.app.entities.local.qa;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.lornevel.app.entities.local.user.User;

import java.util.List;

public final class AnswerWithUser {

    @Embedded
    private Answer answer;

    @Relation(parentColumn = "userId", entityColumn = "serverId")
    private List<User> users;

    public final Answer getAnswer() {
        return answer;
    }

    public final void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public final List<User> getUsers() {
        return users;
    }

    public final void setUsers(List<User> users) {
        this.users = users;
    }
}
