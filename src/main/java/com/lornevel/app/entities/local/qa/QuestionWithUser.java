/*
 * Room result holder that pairs an embedded Question with the User rows whose serverId matches the
 * question's userId column; Room fills both fields through the setters when loading.
 */
package com.lornevel.app.entities.local.qa;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.lornevel.app.entities.local.user.User;

import java.util.List;

public final class QuestionWithUser {

    @Embedded
    private Question question;

    @Relation(parentColumn = "userId", entityColumn = "serverId")
    private List<User> users;

    public final Question getQuestion() {
        return question;
    }

    public final void setQuestion(Question question) {
        this.question = question;
    }

    public final List<User> getUsers() {
        return users;
    }

    public final void setUsers(List<User> users) {
        this.users = users;
    }
}
