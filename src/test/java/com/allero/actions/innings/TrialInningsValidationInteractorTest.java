/*
 * Tests TrialInningsValidationInteractor against a database datasource built as a dynamic proxy
 * that answers only getTrial. getTrial returns whatever list, or throws whatever failure, the test
 * put in the two fields beforehand. Each test sets that state, builds a fresh interactor and then
 * reads isCanAddMore from call(), or catches the interactor's exception.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.util.JavaLogger;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningsDatabaseDatasource;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The trial limit of two innings, run through call() as the executor runs it.
 */
public class TrialInningsValidationInteractorTest {

    /**
     * The proxy reads these when getTrial is called, not when the interactor is built, so a test
     * sets them before calling call().
     */
    private List<Inning> storedTrialInnings;
    /**
     * When set, getTrial throws this instead of returning the list.
     */
    private RuntimeException databaseFailure;

    private TrialInningsValidationInteractor interactor() {
        InningsDatabaseDatasource database = (InningsDatabaseDatasource) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{InningsDatabaseDatasource.class},
                (proxy, method, args) -> {
                    // Any other datasource method fails, so a passing test also shows that call()
                    // uses nothing but getTrial.
                    if (!method.getName().equals("getTrial")) throw new UnsupportedOperationException(method.getName());
                    if (databaseFailure != null) throw databaseFailure;
                    return storedTrialInnings;
                });
        return new TrialInningsValidationInteractor(database, new JavaLogger("test"));
    }

    private boolean canAddWith(int innings) throws Exception {
        // A new list each time, filled with the given number of empty Batting innings; for
        // example, 2 gives a list of size 2.
        storedTrialInnings = new ArrayList<>();
        for (int i = 0; i < innings; i++) {
            storedTrialInnings.add(new Batting.Builder().build());
        }
        return interactor().call().isCanAddMore();
    }

    @Test
    public void allowsInningsBelowTheLimitOnly() throws Exception {
        assertTrue(canAddWith(0));
        assertTrue(canAddWith(1));
        // Two stored innings already reach the limit, so none may be added; three stays refused
        // too.
        assertFalse(canAddWith(2));
        assertFalse(canAddWith(3));
    }

    @Test
    public void noListMeansNoMoreInnings() throws Exception {
        // A null list from the datasource counts as no room, not as zero innings.
        storedTrialInnings = null;
        assertFalse(interactor().call().isCanAddMore());
    }

    @Test
    public void databaseFailureBecomesTheInteractorException() throws Exception {
        databaseFailure = new IllegalStateException("db closed");
        try {
            interactor().call();
            fail();
        } catch (TrialInningsValidationException e) {
            // The datasource's runtime exception comes out wrapped as an UNKNOWN app error that
            // keeps its message.
            assertEquals(AppError.UNKNOWN, e.getAppError());
            assertEquals("db closed", e.getMessage());
        }
    }
}
