/*
 * Implements CommentsDao on a Room database by mapping SmartFeedComment objects to rows of the
 * comments table, with the comment's User flattened into six extra columns of the same row. Writes
 * use statements prepared in the constructor: an insertion adapter for INSERT OR REPLACE and two
 * shared delete statements, which are acquired and released around each call. Every write first
 * checks that it is not inside a suspending transaction, then runs in its own transaction. The
 * read returns LiveData from the database's invalidation tracker, which reruns the query when the
 * comments table changes and decodes each row back into a comment and its User.
 */
package com.oracle.common.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.models.net.majel.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsDao_Impl implements CommentsDao {
  // Owns every statement and transaction used here, and supplies the invalidation tracker for the
  // query.
  private final RoomDatabase __db;

  // Binds one SmartFeedComment to the eleven insert placeholders; with INSERT OR REPLACE, a row
  // that clashes on a key replaces the stored row instead of failing.
  private final EntityInsertionAdapter<SmartFeedComment> __insertionAdapterOfSmartFeedComment;

  // Reusable DELETE by feedId, acquired before binding and released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteComments;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public CommentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmartFeedComment = new EntityInsertionAdapter<SmartFeedComment>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list: 1 to 5 are the comment's own fields and 6
        // to 11 are the embedded User's fields, so bind must keep the same order.
        return "INSERT OR REPLACE INTO `comments` (`commentId`,`commentText`,`createTime`,`mAttachment`,`feedId`,`id`,`version`,`modifiedTime`,`pictureUrl`,`userId`,`preferredName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartFeedComment value) {
        // A null field binds SQL NULL, since bindString and bindLong take no null value.
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
        if (value.getCommentText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentText());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          // createTime is a boxed Long and is unboxed only after the null check.
          stmt.bindLong(3, value.getCreateTime());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttachment());
        }
        if (value.getFeedId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedId());
        }
        // The User is stored inline, and its fields fill columns 6 to 11 of the comment's row.
        final User _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpUser.getId());
          }
          if (_tmpUser.getVersion() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpUser.getVersion());
          }
          if (_tmpUser.getModifiedTime() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpUser.getModifiedTime());
          }
          if (_tmpUser.getPictureUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getPictureUrl());
          }
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUser.getUserId());
          }
          if (_tmpUser.getPreferredName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getPreferredName());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__preparedStmtOfDeleteComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comments WHERE feedId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comments";
        return _query;
      }
    };
  }

  @Override
  public Long[] insertComments(SmartFeedComment... comments) {
    // Throws if called from inside a suspending transaction, where blocking database work is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction covers all the comments, so if binding or executing throws for any of them,
    // none is committed.
    __db.beginTransaction();
    try {
      // Yields one boxed row id per comment, in argument order.
      final Long[] _result = __insertionAdapterOfSmartFeedComment.insertAndReturnIdsArrayBox(comments);
      // Without this mark, endTransaction rolls the inserts back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when an exception is thrown, so the transaction is always ended.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteComments(String feedId) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement, or a new one if it is already in use; the
    // matching release is in the finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComments.acquire();
    int _argIndex = 1;
    // A null feedId binds NULL, and because feedId = NULL is never true in SQL, the delete then
    // removes nothing.
    if (feedId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse; if it were not released, every later call would compile a
      // fresh statement.
      __preparedStmtOfDeleteComments.release(_stmt);
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every comment row, for all feeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SmartFeedComment>> getCommentsByFeedId(String feedId) {
    // Newest comments come first, and rows with a NULL createTime sort last, since SQLite orders
    // NULL below every value. A null feedId matches no row and gives an empty list.
    final String _sql = "SELECT * FROM comments WHERE feedId = ? ORDER BY createTime DESC";
    // Acquires a pooled query object with one argument slot; it is bound now but runs later,
    // inside the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    // The tracker watches the comments table and reruns the callable when it changes while the
    // LiveData is active; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"comments"}, false, new Callable<List<SmartFeedComment>>() {
      @Override
      public List<SmartFeedComment> call() throws Exception {
        // Runs without a cancellation signal; the cursor is closed in the finally on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfCommentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commentText");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "mAttachment");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
          // Sized to the row count up front.
          final List<SmartFeedComment> _result = new ArrayList<SmartFeedComment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _tmpUser;
            // A row whose six user columns are all NULL reads back with no User. Insert writes
            // exactly that when the comment has no User, so a User whose fields were all null also
            // comes back as null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfModifiedTime) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfPreferredName)) {
              _tmpUser = null;
            } else {
              _tmpUser = new User();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpUser.setId(_tmpId);
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                // version is read as an int to fit the Integer field, while modifiedTime below
                // uses getLong.
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              _tmpUser.setVersion(_tmpVersion);
              final Long _tmpModifiedTime;
              if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                _tmpModifiedTime = null;
              } else {
                _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
              }
              _tmpUser.setModifiedTime(_tmpModifiedTime);
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              _tmpUser.setPictureUrl(_tmpPictureUrl);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              _tmpUser.setUserId(_tmpUserId);
              final String _tmpPreferredName;
              if (_cursor.isNull(_cursorIndexOfPreferredName)) {
                _tmpPreferredName = null;
              } else {
                _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
              }
              _tmpUser.setPreferredName(_tmpPreferredName);
            }
            // Every comment field gets the same null check, so absent values stay null instead of
            // becoming 0 or a default.
            final SmartFeedComment _item = new SmartFeedComment();
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            _item.setCommentId(_tmpCommentId);
            final String _tmpCommentText;
            if (_cursor.isNull(_cursorIndexOfCommentText)) {
              _tmpCommentText = null;
            } else {
              _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
            }
            _item.setCommentText(_tmpCommentText);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpAttachment;
            if (_cursor.isNull(_cursorIndexOfAttachment)) {
              _tmpAttachment = null;
            } else {
              _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            }
            _item.setAttachment(_tmpAttachment);
            final String _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
            }
            _item.setFeedId(_tmpFeedId);
            // Attaches the User built above, which may be null.
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to the pool only when the callable is garbage-collected,
        // because the LiveData may rerun it at any time until then.
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column holds a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
