/* Errors of the injected scripts and of the page go to the console (see XmlHttpRequestBridge.readyStateScript). */
window.retraceError = function (e) {
    console.error((e && e.stack) ? e.stack : String(e));
};
window.addEventListener('error', function (event) {
    console.error(event.message + ' at ' + event.filename + ':' + event.lineno);
});
