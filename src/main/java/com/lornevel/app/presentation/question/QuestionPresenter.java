/*
 * Drives the question screen for one question id. On first view attach it shows the stored
 * question with its answers, then runs the interactor's loadQuestion and shows the question again,
 * re-reading the answers alongside it. If the chain hits an EmptyResultSetException, it loads
 * through a quote loader instead. The helpers form a chain: loadQuestion loads and then reads the
 * question, flatMapToQuestionItem turns the stored row into a QuestionItem, and
 * zipQuestionWithAnswersWithUser pairs it with the filtered answer list. Every subscription is
 * handed to disposeOnDestroy, and the profile callbacks in the items route through
 * onProfileClicked.
 */
package com.lornevel.app.presentation.question;

import androidx.room.EmptyResultSetException;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.domain.interactors.QuotesInteractor;
import com.lornevel.app.entities.Quote;
import com.lornevel.app.entities.local.qa.Answer;
import com.lornevel.app.entities.local.qa.AnswerWithUser;
import com.lornevel.app.entities.local.qa.Question;
import com.lornevel.app.entities.local.qa.QuestionWithUser;
import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.AnswerItem;
import com.lornevel.app.ui.global.list.item.QuoteLoaderItem;
import com.lornevel.app.ui.global.list.item.qa.AnswerCountItem;
import com.lornevel.app.ui.global.list.item.qa.QuestionItem;
import com.lornevel.app.ui.profile.UserInfo;

import com.xwray.groupie.Group;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;
import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public final class QuestionPresenter extends BasePresenter<QuestionView> {

	/**
	 * The id for which every interactor read and load in this presenter is made; it is fixed for
	 * the presenter's lifetime.
	 */
	private final String questionId;
	private final Router router;
	private final QuestionInteractor questionInteractor;
	private final QuotesInteractor quotesInteractor;

	public QuestionPresenter(String questionId, Router router, QuestionInteractor questionInteractor, QuotesInteractor quotesInteractor) {
		Intrinsics.checkNotNullParameter(questionId, "questionId");
		Intrinsics.checkNotNullParameter(router, "router");
		Intrinsics.checkNotNullParameter(questionInteractor, "questionInteractor");
		Intrinsics.checkNotNullParameter(quotesInteractor, "quotesInteractor");
		this.questionId = questionId;
		this.router = router;
		this.questionInteractor = questionInteractor;
		this.quotesInteractor = quotesInteractor;
	}

	@Override
	public void onFirstViewAttach() {
		super.onFirstViewAttach();
		// Show the stored question first, then reload it; when nothing is stored yet, reload it behind the quote loader
		Disposable subscription = zipQuestionWithAnswersWithUser(flatMapToQuestionItem(questionInteractor.getQuestionWithUser(questionId)))
				.doOnSuccess(new Consumer<Pair<QuestionItem, List<Group>>>() {
					@Override
					public void accept(Pair<QuestionItem, List<Group>> it) {
						QuestionItem questionItem = it.getFirst();
						List<Group> answers = it.getSecond();
						getViewState().showQuestion(questionItem);
						getViewState().showAnswers(answers);
					}
				}).flatMap(new Function<Pair<QuestionItem, List<Group>>, SingleSource<? extends QuestionItem>>() {
					@Override
					public SingleSource<? extends QuestionItem> apply(Pair<QuestionItem, List<Group>> it) {
						Intrinsics.checkNotNullParameter(it, "it");
						return loadQuestion();
					}
				})
				.onErrorResumeNext(new Function<Throwable, SingleSource<? extends QuestionItem>>() {
					@Override
					public SingleSource<? extends QuestionItem> apply(Throwable err) {
						Intrinsics.checkNotNullParameter(err, "error");
						if (err instanceof EmptyResultSetException) {
							return loadQuestionWithLoader();
						}
						// Any other error is passed on unchanged and ends in the Timber log below,
						// with no retry.
						return new SingleError<QuestionItem>(Functions.justCallable(err));
					}
				}).flatMap(new Function<QuestionItem, SingleSource<? extends Pair<QuestionItem, List<Group>>>>() {
					@Override
					public SingleSource<? extends Pair<QuestionItem, List<Group>>> apply(QuestionItem question) {
						Intrinsics.checkNotNullParameter(question, "question");
						Single<QuestionItem> just = new SingleJust<>(question);
						Intrinsics.checkNotNullExpressionValue(just, "Single.just(question)");
						return zipQuestionWithAnswersWithUser(just);
					}
				}).subscribe(new Consumer<Pair<QuestionItem, List<Group>>>() {
					@Override
					public void accept(Pair<QuestionItem, List<Group>> it) {
						QuestionItem questionItem = it.getFirst();
						List<Group> answers = it.getSecond();
						getViewState().showQuestion(questionItem);
						getViewState().showAnswers(answers);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						Timber.e(throwable);
					}
				});
		Intrinsics.checkNotNullExpressionValue(subscription, "questionInteractor.getQu…ber.e(it) }\n            )");

		// Ties the subscription to the presenter's lifetime, so a chain still running at destroy
		// does not reach the view.
		disposeOnDestroy(subscription);
	}

	public final void onBackPressed() {
		router.exit();
	}

	/**
	 * Reloads only the question item; the answer list on screen is not updated by a refresh.
	 */
	public final void onRefreshClicked() {
		Disposable subscription = loadQuestion()
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) {
						getViewState().showRefreshProgress(true);
					}
				}).doFinally(new Action() {
					@Override
					public void run() {
						getViewState().showRefreshProgress(false);
					}
				}).subscribe(new Consumer<QuestionItem>() {
					@Override
					public void accept(QuestionItem questionItem) {
						if (questionItem != null) {
							getViewState().showQuestion(questionItem);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable err) {
						Timber.e(err);
					}
				});
		Intrinsics.checkNotNullExpressionValue(subscription, "loadQuestion()\n         …ber.e(it) }\n            )");
		disposeOnDestroy(subscription);
	}

	/**
	 * Opens the profile flow, identified by the user's server id and username.
	 */
	final void onProfileClicked(User user) {
		router.navigateTo(new Screens.ProfileFlow(new UserInfo(user.getServerId(), user.getUsername())));
	}

	/**
	 * Loads first, then reads the stored question. If the load completes with an error, the read
	 * is never made and the Single fails with that error.
	 */
	final Single<QuestionItem> loadQuestion() {
		Completable loading = questionInteractor.loadQuestion(questionId);
		// Read the stored question only after loading has completed
		Callable<SingleSource<? extends QuestionWithUser>> storedQuestion = new Callable<SingleSource<? extends QuestionWithUser>>() {
			@Override
			public SingleSource<? extends QuestionWithUser> call() {
				return questionInteractor.getQuestionWithUser(questionId);
			}
		};
		// Deferring also creates the read Single at each subscription instead of when the chain is
		// built, so every subscriber sees data written by its own load.
		Single<QuestionWithUser> questionWithUser = loading.andThen(new SingleDefer<QuestionWithUser>(storedQuestion));
		Intrinsics.checkNotNullExpressionValue(questionWithUser, "questionInteractor.loadQ…onWithUser(questionId) })");
		return flatMapToQuestionItem(questionWithUser);
	}

	/**
	 * Maps a stored question row to a display item, or fails instead of emitting a partial item.
	 * The two failures are a missing question ("question null") and a null or empty user list
	 * ("user null").
	 */
	private Single<QuestionItem> flatMapToQuestionItem(Single<QuestionWithUser> questionWithUser) {
		Single<QuestionItem> flatMap = questionWithUser.flatMap(new Function<QuestionWithUser, SingleSource<? extends QuestionItem>>() {
			@Override
			public final SingleSource<? extends QuestionItem> apply(QuestionWithUser qaWithUser) {
				Intrinsics.checkNotNullParameter(qaWithUser, "qaWithUser");
				Question question = qaWithUser.getQuestion();
				if (question == null) {
					Throwable error = new NullPointerException("question null");
					return new SingleError<QuestionItem>(Functions.justCallable(error));
				}
				List<User> users = qaWithUser.getUsers();
				// Only the first user is used. For users [A, B] the item shows A, and B is
				// ignored.
				User user = users != null ? CollectionsKt.firstOrNull(users) : null;
				if (user == null) {
					Throwable error = new NullPointerException("user null");
					return new SingleError<QuestionItem>(Functions.justCallable(error));
				}

				// The item's profile callback goes back into this presenter, so clicking the
				// author opens that author's profile.
				return new SingleJust<>(new QuestionItem(question, user, new Function1<User, Unit>() {
					@Override
					public Unit invoke(User profile) {
						Intrinsics.checkNotNullParameter(profile, "profile");
						onProfileClicked(profile);
						return Unit.INSTANCE;
					}
				}));
			}
		});
		Intrinsics.checkNotNullExpressionValue(flatMap, "this.flatMap { qaWithUse…}\n            )\n        }");
		return flatMap;
	}

	/**
	 * Single.zip subscribes to both sources and emits once both have succeeded. If either fails,
	 * the pair is never built and the error goes downstream.
	 */
	private Single<Pair<QuestionItem, List<Group>>> zipQuestionWithAnswersWithUser(Single<QuestionItem> question) {
		Single<Pair<QuestionItem, List<Group>>> zipWith = Single.zip(question,
				flatMapAnswerItem(this.questionInteractor.getAnswerWithUser(this.questionId)).map(new Function<List<? extends Group>, List<Group>>() {
			@Override
			public final List<Group> apply(List<? extends Group> items) {
				Intrinsics.checkNotNullParameter(items, "items");
				List<Group> list = new ArrayList<>();
				// The count header comes first and counts only the answers that passed the filter.
				// Three valid answers give a list of four groups: AnswerCountItem(3) followed by
				// the three items. No valid answers give just AnswerCountItem(0).
				list.add(new AnswerCountItem(items.size()));
				list.addAll(items);
				return list;
			}
		}), new BiFunction<QuestionItem, List<Group>, Pair<QuestionItem, List<Group>>>() {
			@Override
			public final Pair<QuestionItem, List<Group>> apply(QuestionItem question, List<Group> answers) {
				Intrinsics.checkNotNullParameter(question, "question");
				Intrinsics.checkNotNullParameter(answers, "answers");
				return new Pair<QuestionItem, List<Group>>(question, answers);
			}
		});
		Intrinsics.checkNotNullExpressionValue(zipWith, "this.zipWith(\n          …on to answers }\n        )");
		return zipWith;
	}

	/**
	 * Turns the stored answer rows into display items, keeping their order and skipping incomplete
	 * rows. The result is one Single list.
	 */
	private Single<List<Group>> flatMapAnswerItem(Single<List<AnswerWithUser>> answersWithUser) {
		Single<List<Group>> flatMap = answersWithUser.flatMap(new Function<List<AnswerWithUser>, SingleSource<? extends List<Group>>>() {
			@Override
			public final SingleSource<? extends List<Group>> apply(List<AnswerWithUser> answers) {
				Intrinsics.checkNotNullParameter(answers, "answers");
				Flowable<AnswerWithUser> answerStream = new FlowableFromIterable<>(answers);
				// Keep only answers that have an answer and at least one user
				Predicate<AnswerWithUser> filterAnswers = new Predicate<AnswerWithUser>() {
					@Override
					public final boolean test(AnswerWithUser answer) {
						Intrinsics.checkNotNullParameter(answer, "answer");
						if (answer.getAnswer() != null) {
							Collection<User> users = answer.getUsers();
							if (users != null && !users.isEmpty()) {
								return true;
							}
						}
						return false;
					}
				};
				// The non-null checks in the next map cannot fail, because only rows that pass
				// this predicate reach it.
				Objects.requireNonNull(filterAnswers, "predicate is null");
				Flowable<Group> answerItemStream = new FlowableFilter<>(answerStream, filterAnswers)
						.map(new Function<AnswerWithUser, Pair<Answer, User>>() {
							@Override
							public final Pair<Answer, User> apply(AnswerWithUser answerWithUser) {
								Intrinsics.checkNotNullParameter(answerWithUser, "answerWithUser");
								Answer answer = answerWithUser.getAnswer();
								Intrinsics.checkNotNull(answer);
								List<User> users = answerWithUser.getUsers();
								Intrinsics.checkNotNull(users);
								// As with the question, only the first user of each answer is
								// shown.
								User user = CollectionsKt.firstOrNull(users);
								return new Pair<>(answer, user);
							}
						})
						.map(new Function<Pair<Answer, User>, Group>() {
							@Override
							public final AnswerItem apply(Pair<Answer, User> it) {
								Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
								Answer answer = it.getFirst();
								User user = it.getSecond();
								return new AnswerItem(answer, user, new Function1<User, Unit>() {
									@Override
									public Unit invoke(User profile) {
										Intrinsics.checkNotNullParameter(profile, "profile");
										onProfileClicked(profile);
										return Unit.INSTANCE;
									}
								});
							}
						});
				// Collects the filtered items into a single list once the finite stream from the
				// answer list completes.
				return new FlowableToListSingle<Group, List<Group>>(answerItemStream);
			}
		});
		Intrinsics.checkNotNullExpressionValue(flatMap, "this.flatMap { answers -…      .toList()\n        }");
		return flatMap;
	}

	/**
	 * Fetches a quote first. If getQuote fails, no loader is shown and the error passes straight
	 * on.
	 */
	private Single<QuestionItem> loadQuestionWithLoader() {
		Single<QuestionItem> flatMap = this.quotesInteractor.getQuote().flatMap(new Function<Quote, SingleSource<? extends QuestionItem>>() {
			@Override
			public final SingleSource<? extends QuestionItem> apply(final Quote quote) {
				Intrinsics.checkNotNullParameter(quote, "quote");
				// The reload runs through loaderDelay, and the loader's display is tied to that
				// subscription.
				return loaderDelay(loadQuestion())
						.doOnSubscribe(new Consumer<Disposable>() {
							@Override
							public final void accept(Disposable disposable) {
								QuestionView viewState = getViewState();
								Intrinsics.checkNotNullExpressionValue(quote, "quote");
								// The loader list is shown with one quote item as soon as the
								// reload is subscribed.
								viewState.showLoader(CollectionsKt.listOf(new QuoteLoaderItem(quote)));
							}
						})
						.doFinally(new Action() {
							@Override
							public final void run() {
								// Passing an empty list removes the loader once the reload ends,
								// whether it succeeds, fails or is disposed.
								getViewState().showLoader(CollectionsKt.emptyList());
							}
						});
			}
		});
		Intrinsics.checkNotNullExpressionValue(flatMap, "quotesInteractor.getQuot…tyList()) }\n            }");
		return flatMap;
	}

}
