/*
 * Provides the concrete open helper, change tracker and DAO accessors for the app's SQLite
 * database. createOpenHelper joins a schema delegate to the configured SQLite factory: the
 * delegate creates ten tables, each with a unique index on its server or content id, and drops
 * them again when needed. On open, the delegate keeps the database handle and starts the
 * invalidation tracker, whose list of table names is what lets the Flowable queries in the DAOs
 * re-run after writes. clearAllTables empties every table in one transaction. Each DAO accessor
 * returns a single cached instance.
 */
package com.lornevel.app.domain.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lornevel.app.domain.data.local.qa.AnswerDao;
import com.lornevel.app.domain.data.local.qa.AnswerDao_Impl;
import com.lornevel.app.domain.data.local.qa.QuestionDao;
import com.lornevel.app.domain.data.local.qa.QuestionDao_Impl;
import com.lornevel.app.domain.data.local.quiz.QuizAnswerDao;
import com.lornevel.app.domain.data.local.quiz.QuizAnswerDao_Impl;
import com.lornevel.app.domain.data.local.quiz.QuizDao;
import com.lornevel.app.domain.data.local.quiz.QuizDao_Impl;
import com.lornevel.app.domain.data.local.quiz.QuizQuestionDao;
import com.lornevel.app.domain.data.local.quiz.QuizQuestionDao_Impl;
import com.lornevel.app.domain.data.local.topic.TopicDao;
import com.lornevel.app.domain.data.local.topic.TopicDao_Impl;
import com.lornevel.app.domain.data.local.topic.TopicResChildDao;
import com.lornevel.app.domain.data.local.topic.TopicResChildDao_Impl;
import com.lornevel.app.domain.data.local.topic.TopicResDao;
import com.lornevel.app.domain.data.local.topic.TopicResDao_Impl;

/**
 * Room database for LornevelDatabase (version 2). Every column is NOT NULL because the entity
 * fields are non-null Kotlin types; booleans and converted dates are INTEGER, badge id lists TEXT.
 * Each DAO is created on first use and then reused.
 */
public final class LornevelDatabase_Impl extends LornevelDatabase {
  /**
   * Each cached DAO field is volatile, so the unlocked read in its accessor sees an instance only
   * after it has been fully constructed by another thread.
   */
  private volatile UserDao _userDao;

  private volatile TopicDao _topicDao;

  private volatile TopicResDao _topicResDao;

  private volatile TopicResChildDao _topicResChildDao;

  private volatile QuestionDao _questionDao;

  private volatile AnswerDao _answerDao;

  private volatile QuizDao _quizDao;

  private volatile QuizQuestionDao _quizQuestionDao;

  private volatile QuizAnswerDao _quizAnswerDao;

  /**
   * Room calls this once when it builds the database. The returned helper is what later readable
   * and writable database calls go through.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper stores the identity hash in room_master_table after createAllTables, and
    // refuses to open a database of the same version whose stored hash differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Every statement uses IF NOT EXISTS, so running it against a file that already has the
      // tables leaves their rows in place. Each table gets an AUTOINCREMENT integer key, so the
      // row id is separate from the server-side string id.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `username` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `bio` TEXT NOT NULL, `userImageThumbnail` TEXT NOT NULL, `userImageProfile` TEXT NOT NULL, `points` INTEGER NOT NULL, `badges` TEXT NOT NULL, `isEducator` INTEGER NOT NULL, `loggedIn` INTEGER NOT NULL, `grades` TEXT NOT NULL, `personType` TEXT NOT NULL, `createdSecond` INTEGER NOT NULL, `createdMinute` INTEGER NOT NULL, `createdHour` INTEGER NOT NULL, `createdDay` INTEGER NOT NULL, `createdMonth` INTEGER NOT NULL, `createdYear` INTEGER NOT NULL, `modifiedSecond` INTEGER NOT NULL, `modifiedMinute` INTEGER NOT NULL, `modifiedHour` INTEGER NOT NULL, `modifiedDay` INTEGER NOT NULL, `modifiedMonth` INTEGER NOT NULL, `modifiedYear` INTEGER NOT NULL, `questionCount` INTEGER NOT NULL, `subscriberQuestionCount` INTEGER NOT NULL, `quizzesTakenCount` INTEGER NOT NULL, `quizzesTakenUniqueCount` INTEGER NOT NULL, `topicFollowingCount` INTEGER NOT NULL, `expiryDate` INTEGER NOT NULL)");
        // These unique indexes are what make the DAOs' INSERT OR REPLACE statements work as
        // upserts. Writing a row whose serverId or contentId is already stored deletes the old row
        // first, so each table holds at most one row per server id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_serverId` ON `users` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `author` TEXT NOT NULL, `name` TEXT NOT NULL, `views` TEXT NOT NULL, `isFollowed` INTEGER NOT NULL, `url` TEXT NOT NULL, `isViewed` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_topics_serverId` ON `topics` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topic_res` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topicId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `url` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_topic_res_contentId` ON `topic_res` (`contentId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topic_res_child` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `topicId` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `contentId` TEXT NOT NULL, `parentContentId` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `url` TEXT NOT NULL, `body` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_topic_res_child_contentId` ON `topic_res_child` (`contentId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `text` TEXT NOT NULL, `description` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `topicId` TEXT NOT NULL, `topicName` TEXT NOT NULL, `userId` TEXT NOT NULL, `views` INTEGER NOT NULL, `url` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `expertCount` INTEGER NOT NULL, `answerCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_questions_serverId` ON `questions` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `text` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_answers_serverId` ON `answers` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `badges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `desc` TEXT NOT NULL, `visibility` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_badges_serverId` ON `badges` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `questionCount` INTEGER NOT NULL, `timesStarted` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `modifiedDate` INTEGER NOT NULL, `sortNumber` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `status` TEXT NOT NULL, `url` TEXT NOT NULL, `topicName` TEXT NOT NULL, `topicAuthor` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_quizzes_serverId` ON `quizzes` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` TEXT NOT NULL, `serverId` TEXT NOT NULL, `percentCorrect` REAL NOT NULL, `difficulty` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `question` TEXT NOT NULL, `timesSkipped` TEXT NOT NULL, `modifiedDate` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_quiz_questions_serverId` ON `quiz_questions` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizQuestionId` TEXT NOT NULL, `serverId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `answer` TEXT NOT NULL, `modifiedDate` INTEGER NOT NULL, `isCorrect` INTEGER NOT NULL, `status` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_quiz_answers_serverId` ON `quiz_answers` (`serverId`)");
      }

      // Room calls this when it rebuilds the schema destructively. It must name the same ten
      // tables that createAllTables creates, or stale tables survive the rebuild.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `topics`");
        _db.execSQL("DROP TABLE IF EXISTS `topic_res`");
        _db.execSQL("DROP TABLE IF EXISTS `topic_res_child`");
        _db.execSQL("DROP TABLE IF EXISTS `questions`");
        _db.execSQL("DROP TABLE IF EXISTS `answers`");
        _db.execSQL("DROP TABLE IF EXISTS `badges`");
        _db.execSQL("DROP TABLE IF EXISTS `quizzes`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_answers`");
      }

      // Left empty: a new database starts with no rows in any table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is saved before the tracker is set up because the tracker installs its
        // triggers through this connection.
        mDatabase = _db;
        // Installs the triggers the Flowable queries rely on to hear about table changes.
        internalInitInvalidationTracker(_db);
      }
    }, "c92829cf542f479e197b8ab4e238e553");
    // The file name comes from the configuration, which AppModule builds as "lornevel.db". The
    // SQLite implementation comes from whatever factory the configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker can only watch tables listed here. A Flowable asking about a table missing from
    // this list is rejected when it registers its observer. A new table must therefore be added
    // both here and in createAllTables.
    return new InvalidationTracker(this, "users","topics","topic_res","topic_res_child","questions","answers","badges","quizzes","quiz_questions","quiz_answers");
  }

  /**
   * Removes every row but keeps the schema. SQLite does not reset AUTOINCREMENT counters on
   * DELETE, so ids issued after a clear continue above the previous maximum.
   */
  @Override
  public void clearAllTables() {
    // The check comes first because this does blocking writes, so calling it from the main thread
    // throws before any row is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction. If any of them throws, the finally block ends the
      // transaction without marking it successful, and every table keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `topics`");
      _db.execSQL("DELETE FROM `topic_res`");
      _db.execSQL("DELETE FROM `topic_res_child`");
      _db.execSQL("DELETE FROM `questions`");
      _db.execSQL("DELETE FROM `answers`");
      _db.execSQL("DELETE FROM `badges`");
      _db.execSQL("DELETE FROM `quizzes`");
      _db.execSQL("DELETE FROM `quiz_questions`");
      _db.execSQL("DELETE FROM `quiz_answers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Each accessor uses the same double-checked scheme: a lock-free read when the DAO already
   * exists, otherwise a locked check-and-create.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // The null test is repeated inside the lock because another thread may have created the DAO
      // between the first check and taking the lock. Without it, two callers could each receive a
      // different instance.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same scheme as userDao; the instance guards the topics table.
   */
  @Override
  public TopicDao topicDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  /**
   * Same scheme; the instance guards topic_res.
   */
  @Override
  public TopicResDao topicResDao() {
    if (_topicResDao != null) {
      return _topicResDao;
    } else {
      synchronized(this) {
        if(_topicResDao == null) {
          _topicResDao = new TopicResDao_Impl(this);
        }
        return _topicResDao;
      }
    }
  }

  /**
   * Same scheme; the instance guards topic_res_child.
   */
  @Override
  public TopicResChildDao topicResChildDao() {
    if (_topicResChildDao != null) {
      return _topicResChildDao;
    } else {
      synchronized(this) {
        if(_topicResChildDao == null) {
          _topicResChildDao = new TopicResChildDao_Impl(this);
        }
        return _topicResChildDao;
      }
    }
  }

  /**
   * Same scheme; the instance guards questions.
   */
  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  /**
   * Same scheme; the instance guards answers.
   */
  @Override
  public AnswerDao answerDao() {
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }

  /**
   * Same scheme; the instance guards quizzes.
   */
  @Override
  public QuizDao quizDao() {
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  /**
   * Same scheme; the instance guards quiz_questions.
   */
  @Override
  public QuizQuestionDao quizQuestionDao() {
    if (_quizQuestionDao != null) {
      return _quizQuestionDao;
    } else {
      synchronized(this) {
        if(_quizQuestionDao == null) {
          _quizQuestionDao = new QuizQuestionDao_Impl(this);
        }
        return _quizQuestionDao;
      }
    }
  }

  /**
   * Same scheme; the instance guards quiz_answers.
   */
  @Override
  public QuizAnswerDao quizAnswerDao() {
    if (_quizAnswerDao != null) {
      return _quizAnswerDao;
    } else {
      synchronized(this) {
        if(_quizAnswerDao == null) {
          _quizAnswerDao = new QuizAnswerDao_Impl(this);
        }
        return _quizAnswerDao;
      }
    }
  }
}
