/* The keyboard API: the page's text fields ask the box for the on-screen keyboard. */
document.addEventListener('focusin', function (event) {
    var tag = event.target && event.target.tagName;
    if ((tag === 'INPUT' || tag === 'TEXTAREA') && window.stbWindowMgr) {
        window.stbWindowMgr.SetFocusedInputText(event.target.value || '');
    }
});
