/*
 * Feeds the sign-up and sign-in presenters inputs that each fail a chosen check, and records
 * through a proxy view which view methods they call. The main thread runs work inline and every
 * other collaborator is null. EmailValidator is also checked on its own.
 */
package com.allero.presentation.modules.login;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sign-up and sign-in checks that run before any interactor: each input shows the error of the
 * first check it fails, and only that one.
 */
public class LoginChecksTest {

    private final List<String> viewCalls = new ArrayList<>();
    /**
     * Runs each task at once, so view calls are recorded before the assertion.
     */
    private final ThreadSpec mainThread = Runnable::run;

    @Test
    public void signUpChecksEmptyFieldsThenEmailThenPasswordMatch() {
        SignUpPresenter presenter = new SignUpPresenter(mainThread, null, null, null, null);
        presenter.attachView(view(SignUpView.class));
        presenter.onSignUpSelected("ann@club.com", "secret", "secret", "Ann", "");
        // A bad e-mail and mismatched passwords together show only the e-mail error, so that check
        // comes first.
        presenter.onSignUpSelected("ann@club", "secret", "other", "Ann", "Lee");
        // Passwords that differ only in case count as a mismatch.
        presenter.onSignUpSelected("ann@club.com", "Secret", "secret", "Ann", "Lee");
        assertEquals(asList("showEmptyFieldsError", "showInvalidEmailError", "showPasswordMatchingError"), viewCalls);
    }

    @Test
    public void signInChecksEmptyFieldsBeforeTheEmail() {
        SignInPresenter presenter = new SignInPresenter(mainThread, null, null, null, null);
        presenter.attachView(view(SignInView.class));
        // With an empty password and a bad e-mail, the empty-fields error wins.
        presenter.onSignInSelected("not-an-email", "");
        presenter.onSignInSelected("not-an-email", "secret");
        assertEquals(asList("showEmptyFieldsError", "showInvalidEmailError"), viewCalls);
    }

    @Test
    public void emailNeedsOneAtAndADottedDomainWithoutSpaces() {
        assertTrue(new EmailValidator("ann.lee+club@mail.club.co.uk").validate());
        // Spaces around an otherwise valid address still pass.
        assertTrue(new EmailValidator(" ann@club.com ").validate());
        assertFalse(new EmailValidator("ann@club").validate());
        assertFalse(new EmailValidator("ann@@club.com").validate());
        assertFalse(new EmailValidator("ann lee@club.com").validate());
        assertFalse(new EmailValidator("ann@club.c").validate());
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    // Null suits the void view methods; a method returning a primitive would throw
                    // NullPointerException here.
                    return null;
                });
    }
}
