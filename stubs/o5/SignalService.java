package o5;

// Stand-in for an unnamed ads SDK type (what au0.c gives): makes signals for a request.
public interface SignalService {
    ni1 w3(g10 request, int callingUid);
}
